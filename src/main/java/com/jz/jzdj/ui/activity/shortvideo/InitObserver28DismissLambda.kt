/*
 * When the dialog is dismissed, clears the activity's firstWelfareDialog reference and then calls
 * showIdleCountdown on the activity with argument 3.
 */
package com.jz.jzdj.ui.activity.shortvideo

import android.content.DialogInterface

/**
 * [ShortVideoActivity2] 弹窗关闭时的回调。
 *
 *   - 把 [ShortVideoActivity2.firstWelfareDialog] 置空；
 *   - 以参数 3 调用 [ShortVideoActivity2.showIdleCountdown]。
 */
internal class InitObserver28DismissLambda(
    private val activity: ShortVideoActivity2,
) : (DialogInterface) -> Unit {

    override fun invoke(dialog: DialogInterface) {
        activity.firstWelfareDialog = null
        ShortVideoActivity2.showIdleCountdown(activity, 3)
    }
}
