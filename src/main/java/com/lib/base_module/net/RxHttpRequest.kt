package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.loading.model.LoadStatusEntity
import app.loading.model.LoadingDialogEntity
import com.lib.base_module.baseUI.BaseViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.wrapper.exception.ParseException

/**
 * Runs the request in the view model's scope, showing and hiding its loading and reporting
 * success, or its error when the request has no onError.
 */
fun BaseViewModel.rxHttpRequest(requestDslClass: HttpRequestDsl.() -> Unit): Job =
    runRequest(HttpRequestDsl().apply(requestDslClass))

@JvmName("rxHttpRequestOf")
fun rxHttpRequest(viewModel: BaseViewModel, requestDslClass: HttpRequestDsl.() -> Unit): Job =
    viewModel.rxHttpRequest(requestDslClass)

/** As rxHttpRequest; the request puts its result in the returned live data. */
fun <T> BaseViewModel.rxHttpRequestCallBack(requestDslClass: HttpRequestCallBackDsl<T>.() -> Unit): MutableLiveData<T> {
    val liveData = MutableLiveData<T>()
    runRequest(HttpRequestCallBackDsl<T>().apply {
        iAwaitLiveData = liveData
        requestDslClass()
    })
    return liveData
}

private fun BaseViewModel.runRequest(dsl: HttpRequestDsl): Job = viewModelScope.launch {
    val change = loadingChange
    if (dsl.loadingType != 0) {
        change.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, true, dsl.requestCode, this)
    }
    try {
        dsl.onRequest(this)
        if (dsl.loadingType != 0) {
            change.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode, this)
            change.showSuccess.value = true
        }
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        if (dsl.loadingType != 0) {
            change.loading.value = LoadingDialogEntity(dsl.loadingType, dsl.loadingMessage, false, dsl.requestCode, this)
        }
        val onError = dsl.onError
        if (onError != null) {
            onError(e)
        } else {
            val code = (e as? ParseException)?.errorCode ?: "-1"
            val message = (e as? ParseException)?.message ?: "网络异常，请稍后重试"
            change.showError.value = LoadStatusEntity(dsl.requestCode, e, code, message, false, dsl.loadingType, null)
        }
    }
}
