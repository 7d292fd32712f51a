/*
 * Asks VipApi for the sign-pay status of the order given by outTradeNo and method, and stores the
 * awaited result in wxPayResult.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import kotlinx.coroutines.CoroutineScope

internal class CheckWxSignStatusCall(
    private val viewModel: ShortVideoViewModel,
    private val outTradeNo: String,
    private val method: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.wxPayResult.value = VipApi.checkSignPay(method, outTradeNo).await()
    }
}
