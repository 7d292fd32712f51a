package com.lib.base_module.net

import kotlinx.coroutines.CoroutineScope

/**
 * One request of a view model: what to run, what to do when it fails, and how to show it.
 * loadingType: 0 shows nothing, 1 a loading dialog, 2 the page's loading/error/success states,
 * 3 the screen's custom loading dialog.
 */
open class HttpRequestDsl {
    var onRequest: suspend CoroutineScope.() -> Unit = {}

    /** Without it, a failure goes to the screen (error toast, and the error page for type 2). */
    var onError: ((Throwable) -> Unit)? = null

    var loadingMessage: String = "请求网络中..."

    var loadingType: Int = 0

    /** Names the request in the states the screen receives. */
    var requestCode: String = "mmp"

    /** Whether this is a pull-to-refresh request (passed on with an error). */
    var isRefreshRequest: Boolean = false

    var intentData: Any? = null

    /**
     * Set by onRequest (setRequestDataEmpty) when the result came back empty: the screen then shows
     * its empty state (for a type-2 request instead of the content). Not a property named
     * requestDataEmpty, so view models with their own requestDataEmpty keep writing theirs.
     */
    @JvmField
    var resultIsEmpty: Boolean = false

    fun setRequestDataEmpty(empty: Boolean) {
        resultIsEmpty = empty
    }

    @JvmName("onRequestBlock")
    fun setOnRequest(block: suspend CoroutineScope.() -> Unit) {
        onRequest = block
    }

    @JvmName("onErrorBlock")
    fun setOnError(block: (Throwable) -> Unit) {
        onError = block
    }

    @JvmName("loadingTypeOf")
    fun setLoadingType(type: Int) {
        loadingType = type
    }
}

/** A request whose result the caller receives through [iAwaitLiveData]. */
class HttpRequestCallBackDsl<T> : HttpRequestDsl() {
    var iAwaitLiveData: androidx.lifecycle.MutableLiveData<T>? = null
}
