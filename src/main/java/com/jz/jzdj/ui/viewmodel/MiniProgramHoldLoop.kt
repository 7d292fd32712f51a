/*
 * Polls AccountLoginManager.miniProgramConfig every 100 ms, up to 30 tries (about 3 s), and shows
 * a MiniProgramHoldDialog as soon as a config appears. The continuation resumes with true when
 * that dialog is dismissed, or at once if polling times out.
 */
package com.jz.jzdj.ui.viewmodel

import androidx.appcompat.app.AppCompatActivity
import com.jz.jzdj.app.AccountLoginManager
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.delay
import kotlin.coroutines.resume

suspend fun MainViewModel.waitForMiniProgramHold(
    activity: AppCompatActivity,
    result: CancellableContinuation<Boolean>,
) {
    var waitTimes = 0
    while (waitTimes < 30) {
        val config = AccountLoginManager.miniProgramConfig
        if (config != null) {
            val miniProgramHoldDialog = MiniProgramHoldDialog().apply {
                this.config = config   // 小程序配置
                isNew = (config.is_new_type == true)
                loadPictures()
                dismissCallback = miniProgramHoldDismissListener(result)
            }

            AccountLoginManager.resetHold()
            miniProgramHoldDialog.show(
                activity.supportFragmentManager,
                "MiniProgramHoldDialog"
            )
            // Breaking here leaves waitTimes below 30, so the timeout branch below does not resume
            // the continuation a second time.
            break
        }

        delay(100)
        waitTimes++
    }
    // 获取超时未命中小程序挽留
    if (waitTimes >= 30) {
        result.resume(true)
    }
}
