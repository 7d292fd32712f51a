package com.jz.jzdj.ui.activity

import android.app.Activity
import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

/**
 * Fills the params of a VIP page's "open pay" click report for the chosen goods; with an order
 * (payBean) also its order id and pay way. The scheme VIP page reports under new_page_vip.
 * The map is the report's EventTracker.ParamMap.
 */
class OpenPayCallback(
    private val goods: VipGoodsBean,
    private val payBean: VipPayBean?,
    private val activity: Activity,
    private val page: String = "new_page_vip"
) : (MutableMap<String, String>) -> Unit {

    /** The VIP recharge page's form: no order yet, reported under vip_page. */
    constructor(activity: Activity, goods: VipGoodsBean) : this(goods, null, activity, "vip_page")

    override fun invoke(params: MutableMap<String, String>) {
        params["action"] = "click"
        params["page"] = page
        params["goods_id"] = goods.productId ?: ""
        params["goods_price"] = goods.price ?: ""
        params["type"] = goods.type.toString()
        params["auto_renew"] = if (goods.autoRene) "1" else "0"
        payBean?.let {
            params["order_id"] = it.order_id
            params["pay_type"] = it.pay_way.toString()
        }
    }
}
