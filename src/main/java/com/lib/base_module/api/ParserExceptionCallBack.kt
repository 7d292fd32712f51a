package com.lib.base_module.api

/** Where ResParser reports an answer that ends the session (the token is no longer valid). */
object ParserExceptionCallBack {
    private var doOnCustomExceptionThrow: ((Throwable) -> Unit)? = null

    @JvmStatic
    fun setDoOnCustomExceptionThrow(block: (Throwable) -> Unit) {
        doOnCustomExceptionThrow = block
    }

    fun onCustomException(e: Throwable) {
        doOnCustomExceptionThrow?.invoke(e)
    }
}
