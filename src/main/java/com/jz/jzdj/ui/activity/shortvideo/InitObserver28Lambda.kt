/*
 * Handles a chosen VIP product. It stores the product on the activity as selectedVipGoods, then
 * passes it to createVipOrder along with the play page source, the payment type (which may be
 * null) and the error callback.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsBean

/**
 * [ShortVideoActivity2] 选择会员商品后的下单回调。
 *
 *   - 把选中的会员商品写到 [ShortVideoActivity2.selectedVipGoods]；
 *   - 调用 [ShortVideoActivity2.createVipOrder] 下单。
 */
internal class InitObserver28Lambda(
    private val activity: ShortVideoActivity2,
) : (VipGoodsBean, Int, Int?, () -> Unit) -> Unit {

    override fun invoke(
        goods: VipGoodsBean,
        playPageFromType: Int,
        payType: Int?,
        onError: () -> Unit,
    ) {
        // The product is stored before the order call, so selectedVipGoods is already set while
        // createVipOrder runs.
        activity.selectedVipGoods = goods
        activity.createVipOrder(goods, playPageFromType, payType, onError)
    }
}
