package com.jz.jzdj.data.response

import com.lib.common.ext.toJson

/**
 * The answer handed back to a web page's JS call: a code (200 success, 300 and up failure) and
 * the data, sent as JSON.
 */
data class JSBean<T>(
    val code: Int,
    val data: T? = null
) {
    companion object {
        /** The JSON of a successful answer with [data]. */
        @JvmStatic
        @JvmOverloads
        fun success(data: Any? = null): String = JSBean(200, data).toJson()

        /** The JSON of a failed answer; 300 unless the caller names another code. */
        @JvmStatic
        @JvmOverloads
        fun fail(code: Int = 300, data: Any? = null): String = JSBean(code, data).toJson()
    }
}
