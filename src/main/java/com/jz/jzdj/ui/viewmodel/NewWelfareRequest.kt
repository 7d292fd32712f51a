/*
 * Bridges the HTTP request DSL to a suspended caller waiting on the new-user prize. onRequest
 * awaits SignInApi.getNewUserPrize with request type 1, then resumes the continuation with a
 * success Resource holding the response.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import app.log2.ErrorMessage

internal class NewWelfareRequest(private val continuation: kotlin.coroutines.Continuation<Resource<DeliveryUserSignInData?>?>) :
    Function1<com.lib.base_module.net.HttpRequestDsl, Unit> {

    private val requestType: Int = 1
    override fun invoke(dsl: com.lib.base_module.net.HttpRequestDsl) {
        dsl.onRequest = {
            val result: Resource<DeliveryUserSignInData?> = Resource.Companion.success(
                app.api.SignInApi.getNewUserPrize(
                    requestType
                ).await()
            )
            continuation.resumeWith(Result.success<Resource<DeliveryUserSignInData?>?>(result))
        }
        // Errors also resume with Result.success, carrying a fail Resource with code -1, so this
        // path hands the caller a value instead of an exception.
        dsl.onError = {
            continuation.resumeWith(
                Result.success<Resource<DeliveryUserSignInData?>?>(
                    Resource.Companion.fail(
                        -1,
                        ErrorMessage.fromThrowable(it)
                    )
                )
            )
        }
    }
}
