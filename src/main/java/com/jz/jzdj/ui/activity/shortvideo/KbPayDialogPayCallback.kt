/*
 * Connects the pay dialog's close, back and pay buttons to the hosting short-video activity.
 * Closing reports a click event and then, only while the activity is alive, asks it to query
 * retries and show an ad. Back dismisses the dialog and restarts the open-VIP click timer. Pay
 * records the chosen goods and starts a VIP order.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceTracker
import com.jz.jzdj.app.vip.retrieve.VipRetrieveGoodsDialog
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.KBChargeDialog

/**
 * 逻辑回调
 * 处理支付、取消、返回等业务动作
 */
internal class KbPayDialogPayCallback(
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsListBean,
    private val dialog: KBChargeDialog,
) : KBChargeDialog.PayCallback {

    override fun onCancel() {
        EventTracker.report(
            "pop_pay_page_confirm_close_click",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_CLICK,
            KbPayPreCancelReport(activity, bean),
        )
        // The follow-up is skipped once the activity is finishing or destroyed. The index falls
        // back to 0 when no goods list value is loaded.
        if (!activity.isFinishing && !activity.isDestroyed) {
            ShortVideoActivity2.queryRetriesAndShowAd(
                activity, dialog,
                activity.viewModel.vipGoodsList.value?.index ?: 0
            )
        }
    }

    override fun onBack() {
        dialog.dismiss()
        activity.startOpenVipClickTimer()
    }

    override fun onPay(goods: VipGoodsBean, position: Int) {
        // The cast on the next line gives null unless the play-state listener is a
        // VipRetrieveGoodsDialog, so the protocol checkbox is ticked only in that case.
        activity.selectedVipGoods = goods
        (activity.playStateListener as? VipRetrieveGoodsDialog)?.binding?.ivProtocol?.isSelected = true
        ShortVideoActivity2.createVipOrder(
            activity,
            goods,
            position,
            bean.userGroup,
            KbPayClickDismiss(activity),
        )
    }
}
