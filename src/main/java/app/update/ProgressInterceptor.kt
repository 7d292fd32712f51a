/*
 * Wraps each response body in a ProgressResponseBody, so the listener hears bytes read, total
 * length and completion as the body is consumed. A response without a body passes through
 * unchanged.
 */
package app.update

import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class ProgressInterceptor(val progressListener: (
    bytesRead: Long,
    contentLength: Long,
    done: Boolean,
) -> Unit) : Interceptor{

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalResponse = chain.proceed(chain.request())
        originalResponse.body?.let { body ->
            return originalResponse.newBuilder()
                .body(ProgressResponseBody(body, progressListener))
                .build()
        } ?: run {
            return originalResponse
        }
    }
}
