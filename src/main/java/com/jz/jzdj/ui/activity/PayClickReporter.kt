/*
 * Fills the tracking parameters for a pay click on the coin shop page. It reads the goods, the pay
 * method and the recharge activity's current state at the moment it is invoked. Because it is a
 * (ParamMap) -> Unit, it can be passed wherever a report block is expected.
 */
package com.jz.jzdj.ui.activity

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.EventTracker.ParamMap

class PayClickReporter(
    private val goods: VipGoodsBean,
    private val payBean: VipPayBean,
    private val activity: NewKBRechargeActivity
) : (ParamMap) -> Unit {

    override fun invoke(params: ParamMap) {
        params.putValue("click", "action")
        params.putValue("page_vip_coins_shop", "page")
        // A null id or price is reported as an empty string.
        params.putValue(goods.productId ?: "", "goods_id")
        params.putValue(goods.price ?: "", "goods_price")
        params.putValue(activity.fromSource, "from_operate_id")
        // Read when the block is invoked, not when the object is built.
        val orderId = activity.pendingProductId
        params.putValue(orderId, "order_id")
        params.putValue(goods.type, "type")
        params.putValue(payBean.pay_way, "pay_type")
        activity.vipGoodsListBean?.userGroup?.toInt()?.let {
            // A user group of -1 is left out, as is a missing list or group.
            if (it != -1) {
                params.putValue(it, "user_group")
            }
        }
        // An empty darpu range is left out.
        activity.vipGoodsListBean?.darpuRange?.takeIf { it.isNotEmpty() }?.let {
            params.putValue(it, "darpu_range")
        }
    }
}
