package com.jz.jzdj.ui.viewmodel

import com.lib.base_module.net.HttpRequestDsl
import kotlinx.coroutines.CancellableContinuation

internal fun HttpRequestDsl.createVipOrderRequest(payType: Int, payData: String?, continuation: CancellableContinuation<Any>) {
    // onRequest and onError resume the same continuation, so either path ends the caller's wait.
    onRequest = {
        createVipOrderPayment(payType,payData,continuation)
    }
    loadingType = 0
    requestCode = "v1/vip/pay"
    onError = {
        onCreateVipOrderError(continuation, it)
    }
}
