package app.listener

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jz.jzdj.app.PageStackManager

/**
 * Keeps PageStackManager's page stack for the app's activities: a resumed activity is pushed
 * (and may bring up the dialogs that wait for a page change), a paused one becomes the last page,
 * a destroyed one leaves the stack.
 */
class ActivityTracker(private val application: Application) : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        PageStackManager.pushPage(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        if (PageStackManager.pageStack.contains(activity)) {
            PageStackManager.lastPage = activity
        }
    }

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        PageStackManager.pageStack.remove(activity)
        if (activity == PageStackManager.lastPage) {
            PageStackManager.lastPage = null
        }
    }
}
