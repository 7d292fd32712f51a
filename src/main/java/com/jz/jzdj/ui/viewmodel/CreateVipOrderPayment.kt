/*
 * Creates a VIP payment order through VipApi with no theater id, then resumes the waiting
 * continuation with the VipPayBean it returns.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipPayBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun createVipOrderPayment(payType: Int, payData: String?, continuation: CancellableContinuation<Any>) {
    val bean: VipPayBean = VipApi.createVipPay(payType, payData, theaterId = null).await()
    continuation.resume(bean)
}
