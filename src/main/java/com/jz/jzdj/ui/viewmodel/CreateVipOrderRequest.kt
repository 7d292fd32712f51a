/*
 * Fills an HttpRequestDsl for the v1/vip/pay call in two forms. One is an extension function that
 * runs createVipOrderPayment. The other is a Function1 class that installs a CreateVipOrderCall
 * built from its fields. In both forms, success and failure resume the same continuation, so the
 * caller's suspension ends either way.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

internal fun HttpRequestDsl.createVipOrderRequest(payType: Int, payData: String?, continuation: CancellableContinuation<Any>) {
    onRequest = {
        createVipOrderPayment(payType,payData,continuation)
    }
    loadingType = 0
    requestCode = "v1/vip/pay"
    // A failure resumes with Unit, so the caller has to check whether it received a VipPayBean.
    onError = {
        onCreateVipOrderError(continuation, it)
    }
}

internal class CreateVipOrderRequest(
    private val vipId: Int,
    private val payChannel: String,
    private val videoId: Int?,
    private val miniClickId: Int?,
    private val viewModel: ShortVideoViewModel,
    private val cont: CancellableContinuation<Any>
) : Function1<HttpRequestDsl, Unit> {
    override fun invoke(request: HttpRequestDsl) {
        request.onRequest = CreateVipOrderCall(
            vipId,
            payChannel,
            videoId,
            miniClickId,
            viewModel,
            cont
        )
        request.loadingType = 0
        request.requestCode = "v1/vip/pay"

        request.onError = CreateVipOrderError(cont)
    }
}
