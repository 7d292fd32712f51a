package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.lib.common.ContxtHelper
import com.lib.common.VoidBlock

/**
 * Registered by App: records each activity in ActivityStack while it lives, and runs the tasks
 * that wait in ContxtHelper for the app to come to the front or go to the background.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        if (ActivityStack.startedCount++ == 0) {
            ActivityStack.foregroundFlow.value = true
            runAll(ContxtHelper.frontTasks)
        }
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        if (--ActivityStack.startedCount == 0) ActivityStack.foregroundFlow.value = false
        if (ActivityStack.startedCount == 0 && ContxtHelper.backgroundAllowed) runAll(ContxtHelper.backgroundTasks)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
    }

    private fun runAll(tasks: ArrayList<VoidBlock>) {
        val waiting = ArrayList(tasks)
        tasks.clear()
        waiting.forEach { it.invoke() }
    }
}
