package com.lib.base_module.net

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.CoroutineScope

/**
 * What a request of a view model does: onRequest runs it, onError takes its failure (without it
 * the screen shows the error). loadingType: 0 none, 1 dialog, 2 page, 3 custom; requestCode tells
 * the screen which request reported.
 */
open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}
    var onError: ((Throwable) -> Unit)? = null
    var loadingMessage: String = "请求网络中..."
    var loadingType: Int = 0
    var requestCode: String = "mmp"

    @JvmName("doOnRequest")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    @JvmName("doOnError")
    fun setOnError(block: (Throwable) -> Unit) {
        onError = block
    }
}

/**
 * A request whose result goes to iAwaitLiveData, the live data that rxHttpRequestCallBack returns.
 */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: MutableLiveData<T>? = null
}
