/*
 * Creates a sign-pay VIP order through VipApi.createSignPay, passing the view model's current
 * position as the last argument, and resumes the given continuation with the VipPayBean.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.VipPayBean
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope

internal class CreateVipSignOrderCall(
    private val vipId: Int,
    private val payChannel: String,
    private val videoId: Int?,
    private val miniClickId: Int?,
    private val viewModel: ShortVideoViewModel,
    private val cont: CancellableContinuation<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val position = viewModel.currentPosition
        val v: VipPayBean =
            VipApi.createSignPay(vipId, payChannel, videoId, miniClickId, position).await()
        // Resuming a continuation that has already been resumed throws, so each instance must run
        // only once.
        cont.resume(v)
    }
}
