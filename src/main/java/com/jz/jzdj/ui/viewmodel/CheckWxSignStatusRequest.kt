/*
 * Sets up an HttpRequestDsl for the sign-pay status check. It runs CheckWxSignStatusCall, and on
 * error CheckWxSignStatusError clears the pending order id.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl

internal class CheckWxSignStatusRequest(
    private val viewModel: ShortVideoViewModel,
    private val outTradeNo: String,
    private val method: Int
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest =
            CheckWxSignStatusCall(viewModel, outTradeNo, method)
        request.loadingType = 0
        request.requestCode = "v1/vip/sign_pay_check"

        request.onError = CheckWxSignStatusError
    }
}
