/*
 * Handles callbacks from the VIP recharge dialog on the short video screen. Closing reports a
 * click event; if the activity is still alive, it enables the exit popup for non-VIP users and
 * starts the retention flow. Going to recharge clears pending ad state. When a no-ads video was
 * pending, it also restarts the auto-play countdown and reloads VIP goods. Paying stores the
 * chosen goods and launches order creation in the activity's lifecycle scope.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.app.ext.countDownTimer
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.NewVipRechargeDialog
import com.lib.base_module.User
import kotlinx.coroutines.launch
import app.log.PageSourceTracker

class VipPayDialogListener(
    private val activity: ShortVideoActivity2,
    private val dialog: NewVipRechargeDialog,
    private val bean: VipGoodsListBean
) : NewVipRechargeDialog.PayCallback {

    override fun onCancelled() {
        EventTracker.report(
            "pop_pay_page_confirm_close_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            VipPayPreCancelLogAction(activity, bean)
        )
        // The event is reported before this check, so it is logged even while the activity is
        // finishing.
        if (activity.isFinishing || activity.isDestroyed) return
        if (!User.isVipUser()) {
            activity.exitPopupEnabled = true
        }
        // Uses group 0 when no goods list has been loaded.
        val groupIndex = activity.viewModel.vipGoodsList.value?.index ?: 0
        ShortVideoActivity2.queryRetriesAndShowAd(activity, dialog, groupIndex)
    }

    override fun onGoRecharge() {
        activity.hasPendingEcpm = false
        if (activity.hasNoAdsVideo) {
            activity.hasNoAdsVideo = false
            activity.autoPlayJob2?.cancel()
            // The previous countdown is cancelled first, so only one timer drives auto-play.
            activity.autoPlayJob2 = activity.countDownTimer(activity.adShowLimit, activity::openKbClickTimerBlock)
            activity.lastPosition = 4
            val viewModel = activity.viewModel
            val vipResult = viewModel.vipUnlockLaunch.value?.group

            when {
                // Every branch requests the same goods; only group C on its first pass also sets
                // isAdShown2.
                vipResult == "C" && activity.isAdShown2 -> viewModel.getVipGoods(0, "pop_kb", false)
                vipResult == "C" -> {
                    viewModel.getVipGoods(0, "pop_kb", false)
                    activity.isAdShown2 = true
                }
                else -> viewModel.getVipGoods(0, "pop_kb", false)
            }
        }
    }

    override fun onResumed() {
        activity.startWxPay()
    }

    override fun onPay(goods: VipGoodsBean, index: Int, username: Int?) {
        activity.vipViewModel.signOrderGoods = goods
        (activity.playStateListener as? VipRetrieveGoodsDialog)?.binding?.ivProtocol?.isSelected = true
        activity.lifecycleScope.launch {
            activity.createVipOrderRequest(index, goods, username)
        }
    }
}
