package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Added only in debug builds: prints each call's method, URL, status code and time taken.
 */
class DebugInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val start = System.nanoTime()
        val response = chain.proceed(request)
        val tookMs = (System.nanoTime() - start) / 1_000_000
        Log.d("DebugInterceptor", "${request.method} ${request.url} -> ${response.code} (${tookMs}ms)")
        return response
    }
}
