/*
 * Creates a VIP signing payment through VipApi.createSignPay with no theater id, then resumes the
 * waiting continuation with the returned VipPayBean.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipPayBean
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

internal suspend fun createVipSignOrderPayment(payType: Int, payData: String?, continuation: CancellableContinuation<Any>) {
    val bean: VipPayBean = VipApi.createSignPay(payType, payData, theaterId = null).await()
    continuation.resume(bean)
}
