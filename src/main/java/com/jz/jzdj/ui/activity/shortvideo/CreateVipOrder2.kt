/*
 * Creates a VIP order through the view model and passes a successful result on to payment, or
 * tells the caller it failed.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean

/**
 * 创建VIP订单：
 * - 签约商品（autoRene==true）走 createVipSignOrder，否则走 createVipOrder。
 * - 创建成功 -> openPay；失败（非 VipPayBean）-> onFail?.invoke()。
 */
internal suspend fun ShortVideoActivity2.createVipOrder(
    goods: VipGoodsBean,
    payType: Int,
    position: Int?,
    onFail: (() -> Unit)?
) {
    val payResult = if (goods.autoRene) {
        // Both branches pass the same 0 and null, so only the pay type and product change from one
        // goods item to another.
        viewModel.createVipSignOrder(payType, goods.productId, 0, null)
    } else {
        viewModel.createVipOrder(payType, goods.productId, 0, null)
    }
    // Any result that is not a VipPayBean, null included, counts as a failure; if onFail is null,
    // a failure does nothing.
    if (payResult is VipPayBean) {
        openPay(payResult, goods, position)
    } else {
        onFail?.invoke()
    }
}
