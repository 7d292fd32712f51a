/*
 * Runs when the reward float widget's listener ends. It detaches itself from the widget, then
 * schedules a ShortVideoLoadTask for the activity on the main thread.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.os.Handler
import android.os.Looper
import app.player.ShortVideoLoadTask

/**
 * 福利 Widget 结束监听后，延迟 1.5 秒执行 ShortVideoLoadTask
 */
internal class SetWelfareWidgetEndLambda(
    val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        // The widget's onListenerEnd reference to this callback is cleared before the task is
        // scheduled.
        activity.rewardFloatWidget?.onListenerEnd = null
        val handler = Handler(Looper.getMainLooper())
        // Posted to the main looper with a 1500 ms delay, so the task runs on the UI thread about
        // 1.5 seconds later.
        handler.postDelayed(ShortVideoLoadTask(activity), 1500)
    }
}
