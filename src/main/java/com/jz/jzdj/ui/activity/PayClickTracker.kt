/*
 * Fills an event-tracker parameter map for the confirm-pay click from the chosen goods, the pay
 * option and the activity's pending order id.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.EventTracker

/** 支付点击事件埋点。 */
internal class PayClickTracker(
    private val activity: SchemePageVipRechargeActivity,
    private val goodsBean: VipGoodsBean,
    private val payBean: VipPayBean
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        // Each call passes the value first and the key name second.
        map.putValue("click", "action")
        map.putValue("new_page_vip", "page")
        // String templates turn a null field into the text null.
        map.putValue("${goodsBean.productId}", "product_id")
        map.putValue("${goodsBean.productName}", "product_name")
        map.putValue("${goodsBean.price}", "product_price")
        // The order id is read when the tracker runs, not when it is built.
        map.putValue(activity.pendingOrderId, "order_id")
        map.putValue(goodsBean.type, "type")
        map.putValue("confirm_pay", "element_type")
        map.putValue(payBean.pay_way, "payment_channel")
    }
}
