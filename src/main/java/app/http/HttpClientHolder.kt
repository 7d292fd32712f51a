/*
 * Builds one shared OkHttpClient on first use of the object, with 5-second connect and read
 * timeouts, a 10-second write timeout, and two interceptors.
 */
package app.http

import com.jz.jzdj.app.HeadInterceptor
import com.jz.jzdj.http.HttpLogInterceptor
import com.jz.jzdj.http.HttpLogWriter
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient

object HttpClientHolder {
    @JvmField
    val client: OkHttpClient

    init {
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(5, TimeUnit.SECONDS)
        builder.readTimeout(5, TimeUnit.SECONDS)
        builder.writeTimeout(10, TimeUnit.SECONDS)
        // Interceptors run in the order added, so the logging interceptor sees any headers the
        // header interceptor adds.
        builder.addInterceptor(HeadInterceptor())
        builder.addInterceptor(HttpLogInterceptor(false) { message, tag -> HttpLogWriter.logStat(message, tag) })
        client = builder.build()
    }
}
