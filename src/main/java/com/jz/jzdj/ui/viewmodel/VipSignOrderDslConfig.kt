/*
 * Configures the VIP sign-pay request DSL and delegates the request body to vipSignPayRequest,
 * sharing the same continuation with it.
 */
package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

class VipSignOrderDslConfig(
    private val type: Int,
    private val code: String,
    private val activityId: Int?,
    private val couponId: Int?,
    private val viewModel: ShortVideoViewModel,
    private val continuation: CancellableContinuation<Any>,
) :
    Function1<HttpRequestDsl, Unit> {
    override fun invoke(p1: HttpRequestDsl) {
        p1.apply {
            onRequest = vipSignPayRequest(type, code, activityId, couponId, viewModel, continuation = continuation)
            loadingType = 0
            requestCode = "v1/vip/sign_pay"
            // On error the continuation resumes successfully with Unit rather than with an
            // exception, so the suspended caller still wakes when signing fails.
            onError = { continuation.resumeWith(Result.success(kotlin.Unit)) }
        }
    }
}
