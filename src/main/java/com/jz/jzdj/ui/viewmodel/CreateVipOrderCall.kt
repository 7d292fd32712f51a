/*
 * Creates a VIP payment order through VipApi and resumes a waiting continuation with the resulting
 * VipPayBean, which lets a suspending caller receive it.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipPayBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class CreateVipOrderCall(
    private val vipId: Int,
    private val payChannel: String,
    private val videoId: Int?,
    private val miniClickId: Int?,
    private val viewModel: ShortVideoViewModel,
    private val cont: CancellableContinuation<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Read when the call runs, not when it is built, and sent to the API as the mini code.
        val miniCode = viewModel.currentPosition
        val v: VipPayBean =
            VipApi.createVipPay(
                vipId,
                payChannel,
                videoId,
                miniClickId,
                miniCode
            ).await()
        // If createVipPay or await throws, this line is skipped and cont is not resumed here.
        cont.resume(v)
    }
}
