package com.jz.jzdj.data.response

/**
 * The state of one request for the UI: loading, succeeded with data, or failed with a message.
 */
sealed class Resource<out T>(val code: Int, val msg: String?, val data: T?) {

    class Success<T>(data: T?) : Resource<T>(0, null, data)

    /** A failure; response is what the failed request gave, if anything. */
    class Error<T>(msg: String?, val response: Any? = null, code: Int = -1) : Resource<T>(code, msg, null)

    class Loading<T> : Resource<T>(0, null, null)

    object Default : Resource<Nothing>(0, null, null)

    val isSuccessful: Boolean get() = this is Success

    val isLoading: Boolean get() = this is Loading

    val isFail: Boolean get() = this is Error

    companion object {
        fun <T> success(data: T?): Resource<T> = Success(data)

        fun <T> fail(code: Int = -1, msg: String? = null): Resource<T> = Error(msg, null, code)

        fun <T> loading(): Resource<T> = Loading()
    }
}
