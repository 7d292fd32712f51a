/*
 * Sets up an HttpRequestDsl to buy a single unlock with kb, using BuyTheaterByKbCall with a count
 * of 1 and a matching error handler.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class BuyTheaterByKbRequest(
    private val viewModel: ShortVideoViewModel,
    private val parentId: Int,
    private val theaterId: Int,
    private val autoConsume: Boolean
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = BuyTheaterByKbCall(
            viewModel, parentId, theaterId, 1, autoConsume
        )
        // The autoConsume flag also serves as the quiet flag, so automatic purchases do not toast
        // the already-unlocked message.
        request.onError = BuyTheaterByKbError(autoConsume)
        request.loadingType = 0
        request.loadingMessage = "加载中....."
        request.requestCode = "v1/vip/stay_pop"
    }
}
