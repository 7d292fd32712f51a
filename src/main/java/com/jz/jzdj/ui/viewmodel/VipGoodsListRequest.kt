/*
 * Loads the VIP goods list for a type, scene and quantity flag, then posts it to the view model,
 * choosing the target by scene. The scene pop_kb goes to vipGoodsListSecondary, and any other
 * scene goes to vipGoodsList. Both branches first copy timeoutSeconds into discountGoodsCountdown
 * on qualifying items. No onError callback is set.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipGoodsListBean

internal class VipGoodsListRequest(
    private val type: Int,
    private val fetchQuantity: Boolean,
    private val scene: String,
    private val viewModel: ShortVideoViewModel
) : Function1<com.lib.base_module.net.HttpRequestDsl, Unit?> {
    override fun invoke(dsl: com.lib.base_module.net.HttpRequestDsl) {
        dsl.onRequest = {
            var vipGoodsListBean: VipGoodsListBean =
                VipApi.getVipGoodsList(type, scene, fetchQuantity).await() as VipGoodsListBean
            if ("pop_kb".equals(scene)) {
                for (vipGoodsListItemObj in vipGoodsListBean.items) {
                    // Only items with an originProduct and a positive timeout get a countdown. For
                    // example, timeoutSeconds 0 leaves discountGoodsCountdown unchanged.
                    if (vipGoodsListItemObj.originProduct != null && vipGoodsListItemObj.timeoutSeconds > 0) {
                        vipGoodsListItemObj.discountGoodsCountdown =
                            vipGoodsListItemObj.timeoutSeconds
                    }
                }
                viewModel.vipGoodsListSecondary.postValue(vipGoodsListBean)
            } else {
                for (vipGoodsListItemObj in vipGoodsListBean.items) {
                    if (vipGoodsListItemObj.originProduct != null && vipGoodsListItemObj.timeoutSeconds > 0) {
                        vipGoodsListItemObj.discountGoodsCountdown =
                            vipGoodsListItemObj.timeoutSeconds
                    }
                }
                viewModel.vipGoodsList.postValue(vipGoodsListBean)
            }
        }
        dsl.loadingType = 0
        dsl.loadingMessage = "加载中....."
        dsl.requestCode = "v1/vip/goods/list"
    }

}
