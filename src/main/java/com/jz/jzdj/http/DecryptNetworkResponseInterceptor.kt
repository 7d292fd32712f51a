package com.jz.jzdj.http

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sits on the client of the calls whose answers the real backend sends encoded. Decoding the
 * app's encoded data is left out by the project's rules, so this hands the response on as it came;
 * the stand-in backend answers these calls in plain JSON.
 */
class DecryptNetworkResponseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request())
    }
}
