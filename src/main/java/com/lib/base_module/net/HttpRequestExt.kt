/*
 * Launches view model requests described by HttpRequestDsl and turns their progress into
 * loadingChange events. A loading-on entity is sent first, followed by empty, success or error,
 * and a loading-off entity at the end. Both entry points end in runRequest, so each job runs in
 * viewModelScope and is cancelled with the view model.
 */
package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity
import app.log2.ErrorMessage
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs the request in the view model's scope: shows its loading state, runs onRequest, then
 * reports success, or hands a failure to onError (or, without one, to the screen).
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    runRequest(HttpRequestDsl().apply(requestDslClass))

/**
 * Lets Java callers pass the view model as an argument instead of calling an extension function.
 */
@JvmName("rxHttpRequestOn")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit): Job =
    viewModel.rxHttpRequest(requestDslClass)

/** Like rxHttpRequest; onRequest sets the returned live data's value. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    val dsl = HttpRequestCallBackDsl<T>()
    // The live data is attached before the caller's block runs, so the block can read
    // iAwaitLiveData when it builds onRequest.
    dsl.iAwaitLiveData = liveData
    dsl.requestDslClass()
    runRequest(dsl)
    return liveData
}

private fun BaseViewModel.runRequest(dsl: HttpRequestDsl): Job = viewModelScope.launch {
    val change = loadingChange
    // Loading events are sent only for a non-zero loadingType. The start entity carries this
    // coroutine's scope, and the end entity carries null.
    if (dsl.loadingType != 0) {
        change.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode, this)
    }
    try {
        dsl.onRequest.invoke(this)
        // Empty takes precedence over success: an empty type-2 request shows the empty state, not
        // the content. Success is sent only for type 2.
        if (dsl.resultIsEmpty) {
            change.showEmpty.value = true
        } else if (dsl.loadingType == 2) {
            change.showSuccess.value = true
        }
    } catch (e: Throwable) {
        // Cancellation is rethrown so the job ends as cancelled instead of showing an error. The
        // finally block still sends loading-off.
        if (e is CancellationException) throw e
        val onError = dsl.onError
        if (onError != null) {
            onError(e)
        } else {
            // Without onError, the failure goes to the screen with its code and message from
            // ErrorMessage, together with the request's identifying fields.
            change.showError.value = LoadStatusEntity(
                dsl.requestCode, e, ErrorMessage.getCode(e), ErrorMessage.getMessage(e),
                dsl.isRefreshRequest, dsl.loadingType, dsl.intentData
            )
        }
    } finally {
        // Runs after success, failure or cancellation, so each loading state that was opened is
        // closed by a matching entity with the same requestCode.
        if (dsl.loadingType != 0) {
            change.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode, null)
        }
    }
}
