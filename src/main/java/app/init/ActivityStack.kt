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
}
