/*
 * Configures an HttpRequestDsl to load recommended VIP goods into the view model, and sets a
 * loading message and a request code equal to the endpoint path.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.lib.base_module.net.HttpRequestDsl

class VipRecommendBeanRequest(
    private val viewModel: ShortVideoViewModel,
    private val forceRefresh: Boolean
) : (HttpRequestDsl) -> Unit {
    override fun invoke(httpRequest: HttpRequestDsl) {
        httpRequest.onRequest = {
            viewModel.recommendVip.value =
                VipApi.getRecommendVipGoods(forceRefresh).await()
        }
        httpRequest.loadingType = 0
        httpRequest.loadingMessage = "加载中....."
        httpRequest.requestCode = "v1/vip/goods/recommend"
    }
}
