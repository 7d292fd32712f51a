/*
 * Creates a server order for the chosen goods and starts the matching payment. Auto-renew goods go
 * through the sign-order call, and other goods through the plain order call. Only a VipPayBean
 * result continues; any other result ends the function with no effect. The function records the
 * order and prepay ids on the activity, reports the buy click, marks the activity as paying with a
 * loading dialog, and then hands off to Alipay or WeChat Pay according to pay_way.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import payment.AlipayPayTask
import payment.AlipayResultHandler
import utils.showLoadingDialog
import pay.WxPayManager

suspend fun NewKBRechargeActivity.createOrder(
    goodsBean: VipGoodsBean,
    goodsType: Int
) {
    val data = if (goodsBean.autoRene) {
        viewModel.createVipSignOrder(
            goodsType,
            goodsBean.productId,
            goods = goodsBean,
        )
    } else {
        viewModel.createVipOrder(goodsType, goodsBean.productId, 0, null)
    }
    // Any other result, including a failed request, leaves paying unset and shows no loading
    // dialog.
    if (data is VipPayBean) {
        pendingProductId = data.order_id
        prepayId = data.wx_pay_param?.prepayid
        EventTracker.report(
            "page_vip_coins_shop_buy_click",
            pageId = "page_vip_coins_shop",
            eventType = ActionType.EVENT_TYPE_CLICK
        ) {
            OpenPayCallback(goodsBean, data, this@createOrder, "page_vip_coins_shop").invoke(this)
        }

        paying = true
        showLoadingDialog("支付中...", null)
        // pay_way 2 is Alipay, 1 is WeChat Pay
        if (data.pay_way == 2) {
            val aliPayParam = data.ali_pay_param
            val alipayPayTask = AlipayPayTask(this, aliPayParam, AlipayResultHandler())
            // The Alipay task runs on its own thread, not in this coroutine. Its result comes back
            // through the AlipayResultHandler.
            Thread(alipayPayTask).start()
        } else if (data.pay_way == 1) {
            // vipPayBean and pendingNoPayDialog are set only on the WeChat path. A pay_way other
            // than 1 or 2 leaves the loading dialog showing with nothing started.
            vipPayBean = data
            WxPayManager.instance.pay(data.wx_pay_param)
            pendingNoPayDialog = true
        }
    }
}
