/*
 * Builds the tracker parameter block for opening a pay order from the goods, the order and the
 * activity's theater and source fields. When the member activity has an origin product, user group
 * and darpu range are taken from it. Otherwise the passed userGroup is used.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean
import com.jz.jzdj.data.response.member.VipPayBean
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.ShortVideoViewModel

/**
 * amount is text of the price and product name joined by " + ", not a number. coupon_id is added
 * only when non-null and non-zero, and is_cut_price is always 0.
 */
internal fun openPayReport(
    goods: VipGoodsBean,
    activity: ShortVideoActivity2,
    payBean: VipPayBean,
    userGroup: Int?,
    couponId: Int?
): EventTracker.ParamMap.() -> Unit = {
    putValue("${goods.price} + ${goods.productName}", "amount")
    putValue(activity.theaterDetail?.id ?: 0, "theater_id")
    putValue(payBean.order_id, "order_id")
    putValue(goods.type, "type")
    putValue(activity.fromType, "from_type")
    putValue(activity.lastPosition, "page_source")
    val memberActivitiesBean =
        (activity.viewModel as ShortVideoViewModel).memberActivities.value
    val originProduct = memberActivitiesBean?.goodsItem?.originProduct
    if (originProduct != null) {
        // 划算卡相关的值逻辑处理
        putValue(
            (activity.viewModel as ShortVideoViewModel).memberActivities.value?.userGroup ?: "",
            "user_group"
        )
        putValue(
            (activity.viewModel as ShortVideoViewModel).memberActivities.value?.darpuRange ?: "",
            "darpu_range"
        )
    } else {
        // Missing values become empty strings, so user_group is always put.
        putValue(userGroup ?: "", "user_group")
    }
    putValue(0, "is_cut_price")
    couponId?.takeIf { it != 0 }?.let { putValue(it, "coupon_id") }
}
