/*
 * Fetches the new-user prize for the given type and resumes the waiting continuation with the
 * result wrapped in a successful Resource.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.data.response.DeliveryUserSignInData
import com.jz.jzdj.data.response.Resource
import kotlinx.coroutines.CancellableContinuation
import app.api.SignInApi

class NewWelfareFetch(
    private val type: Int,
    private val continuation: CancellableContinuation<Resource<DeliveryUserSignInData>>,
) {
    suspend operator fun invoke() {
        // If the fetch throws, this method does not resume the continuation.
        continuation.resumeWith(Result.success(
            Resource.success(SignInApi.getNewUserPrize(type).await()))
        )
    }
}
