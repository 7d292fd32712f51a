package app.init

import android.app.Activity
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The open activities, oldest first, and whether any of them is started (the app is in the
 * foreground). ActivityLifecycleTracker keeps both up to date.
 */
object ActivityStack {
    val activities: MutableList<Activity> = mutableListOf()

    val activityList: List<Activity>
        get() = activities

    internal var startedCount = 0

    fun isForeground(): Boolean = startedCount > 0

    // true while the app is in the foreground; ActivityLifecycleTracker sets it.
    val foregroundFlow = MutableStateFlow(false)

    fun isAppInForeground(): Boolean = isForeground()

    /** Told by ActivityLifecycleTracker of the app's activities and of its going front and back. */
    interface ActivityLifecycleListener {
        /** [activityFrontCount]: how many activities are started, this one included. */
        fun onActivityStarted(activity: Activity, activityFrontCount: Long) {}

        /** [createTime]: when this activity was created (elapsed realtime, ms). */
        fun onActivityResumed(activity: Activity, createTime: Long) {}

        fun onActivityStopped(activity: Activity) {}

        /** The app came to the front with this activity. */
        fun onActivityForeground(activity: Activity) {}

        /** The app went to the back with this activity, after [duration] ms in front. */
        fun onActivityBackground(activity: Activity, duration: Long) {}
    }

    val listeners: MutableList<ActivityLifecycleListener> = mutableListOf()

    fun register(listener: ActivityLifecycleListener) {
        if (listener !in listeners) listeners.add(listener)
    }

    fun addListener(listener: ActivityLifecycleListener) = register(listener)

    /** Called with the activity when the app comes to the front (true) or goes to the back (false). */
    var onVisibilityChanged: ((Activity, Boolean) -> Unit)? = null

    /** One waiter for the next activity that resumes on top; it clears itself when it is done. */
    fun interface ResumeCallback {
        fun onTopResumed(activity: Activity)
    }

    /** Told of every activity that resumes (the one on top) until it is set back to null. */
    var resumeCallback: ResumeCallback? = null

    /** Hears how the market popup on top ended (confirmed or cancelled). */
    interface MarketPopupListener {
        fun onConfirm()
        fun onCancel()
    }

    /** The listener of the market popup now showing; it clears itself when told. */
    var current: MarketPopupListener? = null
}
