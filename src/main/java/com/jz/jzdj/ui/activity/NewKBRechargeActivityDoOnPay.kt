/*
 * Shows an agreement confirmation dialog before a recharge and starts the order only after the
 * user agrees. The agreement text depends on the goods kind. Three analytics events share one
 * parameter set that differs only in action: the view is reported right after the dialog is shown,
 * and cancel and agree are each reported from their button. Agreeing dismisses the dialog, marks
 * checkBtn as selected, runs the optional callback, and then launches createOrder in
 * lifecycleScope.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.dialog.base.CommonDialog
import com.qq.e.R
import kotlinx.coroutines.launch
import app.agreement.AgreementText

/**
 * goodsType is not read here and is passed through unchanged to createOrder.
 */
fun NewKBRechargeActivity.doOnPay(
    goodsBean: VipGoodsBean,
    callback: (() -> Unit)? = null,
    goodsType: Int
) {
    // Four cases are possible. VIP auto-renew goods of type 8 list three agreements, other VIP
    // auto-renew goods list two, and VIP goods without auto-renew list one. Any non-VIP goods get
    // the recharge agreement instead.
    val msg = if (goodsBean.isVipProduct && goodsBean.autoRene) {
        if (goodsBean.type == 8) {
            buildString {
                append("充值前请先阅读并同意")
                append(getString(R.string.app_name))
                append("《会员服务协议》、《自动续费服务协议》和《南瓜会员服务协议》")
            }
        } else buildString {
            append("充值前请先阅读并同意")
            append(getString(R.string.app_name))
            append("《会员服务协议》和《自动续费服务协议》")
        }
    } else if (goodsBean.isVipProduct) {
        buildString {
            append("充值前请先阅读并同意")
            append(getString(R.string.app_name))
            append("《会员服务协议》")
        }
    } else {
        buildString {
            append("充值前请先阅读并同意")
            append(getString(R.string.app_name))
            append("《充值协议》")
        }
    }

    CommonDialog.CommonDialogFactory.newInstance {
        title = "充值协议"
        message = AgreementText.buildAgreementSpans(msg, "#1C77FF")
        linkEnabled = true
        cancelButton = "放弃充值" to { dialog: CommonDialog? ->
            dialog?.dismiss()
            // user_group is sent only when it is not -1, and darpu_range only when it is not
            // empty, so absent values are left out of the event.
            val params: EventTracker.ParamMap.() -> Unit = {
                putValue(fromSource, "from_operate_id")
                putValue("click", "action")
                putValue(getLabel(), "page")
                if (userGroup != -1) putValue(userGroup, "user_group")
                if (darpuRange.isNotEmpty()) putValue(darpuRange, "darpu_range")
            }
            EventTracker.report(
                eventId = "pop_vip_agreement_cancel_click",
                pageId = "page_vip_coins_shop",
                eventType = ActionType.EVENT_TYPE_CLICK,
                function = params
            )
        }
        confirmButton = "同意并充值" to { dialog: CommonDialog? ->
            dialog?.dismiss()
            // The callback runs before the order coroutine starts, so whatever it changes is
            // already in place when createOrder runs.
            binding.checkBtn.isSelected = true
            callback?.invoke()
            // Because the coroutine is tied to the activity lifecycle, an order still in progress
            // is cancelled if the activity is destroyed.
            lifecycleScope.launch {
                createOrder(goodsBean, goodsType)
            }

            val params: EventTracker.ParamMap.() -> Unit = {
                putValue(fromSource, "from_operate_id")
                putValue("click", "action")
                putValue(getLabel(), "page")
                if (userGroup != -1) putValue(userGroup, "user_group")
                if (darpuRange.isNotEmpty()) putValue(darpuRange, "darpu_range")
            }
            // The agree event is reported right after the order launch, without waiting for the
            // order result.
            EventTracker.report(
                eventId = "pop_vip_agreement_agree_click",
                pageId = "page_vip_coins_shop",
                eventType = ActionType.EVENT_TYPE_CLICK,
                function = params
            )
        }
    }.show(supportFragmentManager, "pay_check_dialog")


    // This view event is reported as soon as show is called, whatever the user later chooses.
    val params: EventTracker.ParamMap.() -> Unit = {
        putValue(fromSource, "from_operate_id")
        putValue("show", "action")
        putValue(getLabel(), "page")
        if (userGroup != -1) putValue(userGroup, "user_group")
        if (darpuRange.isNotEmpty()) putValue(darpuRange, "darpu_range")
    }
    EventTracker.report(
        eventId = "pop_vip_agreement_view",
        pageId = "page_vip_coins_shop",
        eventType = ActionType.EVENT_TYPE_SHOW,
        function = params
    )
}
