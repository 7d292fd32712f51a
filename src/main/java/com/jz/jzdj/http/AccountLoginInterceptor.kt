package com.jz.jzdj.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * On the client of the device login call. Its callers tell nothing it adds to the call beyond
 * HeadInterceptor's headers, so it hands the request on unchanged.
 */
class AccountLoginInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
