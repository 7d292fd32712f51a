/*
 * OkHttp interceptor that records each call as one block. The block holds the request line and
 * headers, the request body when debugging, then either the failure or the response line with
 * timing and headers, and the response body when debugging. One HttpLogCollector per call gathers
 * the lines, and finish runs on both the success and the failure path.
 */
package com.jz.jzdj.http

import app.http.logging.HttpLogCollector
import okhttp3.Interceptor
import okhttp3.Response
import okio.Buffer

/**
 * Logs each call through one HttpLogCollector, which hands the whole block to logger when the call
 * ends. Bodies are logged only when isDebug is set.
 */
class HttpLogInterceptor(private val isDebug: Boolean, private val logger: Logger) : Interceptor {

    fun interface Logger {
        fun log(message: String, tag: String)
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val collector = HttpLogCollector(logger, request.url.encodedPath)
        collector.append("--> ${request.method} ${request.url}")
        collector.append(request.headers.toString())
        val requestBody = request.body
        if (isDebug && requestBody != null) {
            val buffer = Buffer()
            requestBody.writeTo(buffer)
            collector.append(buffer.readUtf8())
        }
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            collector.append("<-- HTTP FAILED: $e")
            collector.finish()
            throw e
        }
        // Converts nanoseconds to whole milliseconds, truncating: 2_499_999 ns gives 2 ms.
        val tookMs = (System.nanoTime() - start) / 1_000_000
        collector.append("<-- ${response.code} ${response.message} ${response.request.url} (${tookMs}ms)")
        collector.append(response.headers.toString())
        if (isDebug) {
            // peekBody reads a separate copy of the body, so the caller can still consume the
            // returned response. Long.MAX_VALUE puts no cap on the copied size.
            collector.append(response.peekBody(Long.MAX_VALUE).string())
        }
        collector.finish()
        return response
    }
}
