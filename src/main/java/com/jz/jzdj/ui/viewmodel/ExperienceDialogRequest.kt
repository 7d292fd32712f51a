/*
 * Bridges callback-style request setup to a coroutine: onRequest resumes the continuation with the
 * getVipRecommendPop(1) result, and onError resumes it with the error, so the suspended caller
 * always receives a Result rather than an exception.
 */
package com.jz.jzdj.ui.viewmodel

import app.api.VipApi
import com.jz.jzdj.data.response.member.MemberActivitiesBean
import com.lib.base_module.net.HttpRequestDsl
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation

class ExperienceDialogRequest(
    private val continuation: CancellableContinuation<Result<MemberActivitiesBean>>,
) : (HttpRequestDsl) -> Unit {
    override fun invoke(dsl: HttpRequestDsl) {
        dsl.onRequest = {
            continuation.resume(Result.success(VipApi.getVipRecommendPop(1).await()))
        }

        dsl.onError = { error ->
            continuation.resume(Result.failure(error))
        }
    }
}
