/*
 * Turns activity lifecycle callbacks into ActivityStack state: startedCount counts started
 * activities. Its step from 0 to 1 marks the app coming to the front, and its step back to 0 marks
 * it going to the back. Listener lists are copied before each loop, so a listener may register
 * another during its callback. Waiting task lists are copied and cleared before running, so a task
 * queued by a running task waits for the next change.
 */
package app.init

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.SystemClock
import com.lib.common.ContxtHelper
import com.lib.common.VoidBlock

/**
 * Registered by App: records each activity in ActivityStack while it lives, and runs the tasks
 * that wait in ContxtHelper for the app to come to the front or go to the background.
 */
class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {
    // When each open activity was created, and when the app last came to the front.
    private val createTimes = HashMap<Activity, Long>()
    /**
     * For example, front at 10000 ms and back at 25000 ms give a background duration of 15000.
     */
    private var frontSince = 0L

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ActivityStack.activities.add(activity)
        createTimes[activity] = SystemClock.elapsedRealtime()
    }

    override fun onActivityStarted(activity: Activity) {
        // Post-increment compares the old value: only the step from 0 to 1 enters, not 1 to 2.
        if (ActivityStack.startedCount++ == 0) {
            ActivityStack.foregroundFlow.value = true
            frontSince = SystemClock.elapsedRealtime()
            ActivityStack.listeners.toList().forEach { it.onActivityForeground(activity) }
            ActivityStack.onVisibilityChanged?.invoke(activity, true)
            runAll(ContxtHelper.frontTasks)
        }
        // Read after the increment, so the count includes this activity.
        val count = ActivityStack.startedCount.toLong()
        ActivityStack.listeners.toList().forEach { it.onActivityStarted(activity, count) }
    }

    override fun onActivityResumed(activity: Activity) {
        // Falls back to now when no creation time was recorded for this activity.
        val created = createTimes[activity] ?: SystemClock.elapsedRealtime()
        ActivityStack.listeners.toList().forEach { it.onActivityResumed(activity, created) }
        ActivityStack.resumeCallback?.onTopResumed(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {
        ActivityStack.listeners.toList().forEach { it.onActivityStopped(activity) }
        // Pre-decrement compares the new value, so only the last stopped activity enters.
        if (--ActivityStack.startedCount == 0) {
            ActivityStack.foregroundFlow.value = false
            val duration = SystemClock.elapsedRealtime() - frontSince
            ActivityStack.listeners.toList().forEach { it.onActivityBackground(activity, duration) }
            ActivityStack.onVisibilityChanged?.invoke(activity, false)
        }
        // While background tasks are not allowed, they stay queued for a later move to the back.
        if (ActivityStack.startedCount == 0 && ContxtHelper.backgroundAllowed) runAll(ContxtHelper.backgroundTasks)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        ActivityStack.activities.remove(activity)
        createTimes.remove(activity)
    }

    private fun runAll(tasks: ArrayList<VoidBlock>) {
        // Snapshot first, then clear, so tasks added during the run are not lost or run twice.
        val waiting = ArrayList(tasks)
        tasks.clear()
        waiting.forEach { it.invoke() }
    }
}
