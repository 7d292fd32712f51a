/*
 * Receives the unlock view's five-argument callback and picks one of two paths using only
 * selectAdUnlock; the view argument is never used.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.view.TheaterUnlockView
import util.Logger

// Unlock callback: buys the episode when requested, otherwise hands over to the activity.
internal class ChargeTheaterClick(
    private val activity: ShortVideoActivity2
) : Function5<TheaterUnlockView, Int, Int, Int, Boolean, Unit> {
    override fun invoke(view: TheaterUnlockView, parentId: Int, dramaId: Int, dramaNum: Int, selectAdUnlock: Boolean) {
        if (selectAdUnlock) {
            Logger.log(
                StringBuilder("解锁剧集 parentId:").append(parentId).append(" dramaid:").append(dramaId).append(" dramaNum:")
                    .append(dramaNum).toString(),
                "okhttp.log."
            )
            // The third argument is passed as false, and dramaNum is only logged, not sent with
            // the purchase.
            activity.viewModel.buyTheaterByKb(parentId, dramaId, false)
        } else {
            // This is the same timer TryUnlockClick starts after its report.
            activity.startOpenVipClickTimer()
        }
    }
}
