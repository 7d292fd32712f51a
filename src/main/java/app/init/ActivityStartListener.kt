package app.init

import android.app.Activity
import android.os.SystemClock
import app.log.PageSourceTracker

/**
 * Registered by App on ActivityStack: tells the page listeners of AppInitObserverHolder when an
 * activity comes to the front and, when it stops, how long it was there.
 */
class ActivityStartListener : ActivityStack.ActivityLifecycleListener {
    // When each activity last came to the front (elapsed realtime, ms).
    private val resumedAt = HashMap<Activity, Long>()

    override fun onActivityResumed(activity: Activity, createTime: Long) {
        resumedAt[activity] = SystemClock.elapsedRealtime()
        val name = activity.javaClass.name
        AppInitObserverHolder.listenerOf(name)
            ?.onPageShow(PageSourceTracker.getSecondPageSource(), pageOf(name))
    }

    override fun onActivityStopped(activity: Activity) {
        val since = resumedAt.remove(activity) ?: return
        val name = activity.javaClass.name
        AppInitObserverHolder.listenerOf(name)?.onPageDuration(
            PageSourceTracker.getSecondPageSource(), SystemClock.elapsedRealtime() - since, pageOf(name)
        )
    }

    // The label given for the activity, else the page the tracker has on top, else the class name.
    private fun pageOf(name: String): String =
        AppInitObserverHolder.pageLabels[name]?.takeIf { it.isNotEmpty() }
            ?: PageSourceTracker.getPageSource(name)
}
