/*
 * Sends a JSON array of log records to the log report endpoint and returns whether the server
 * accepted it.
 */
package com.jz.jzdj.log.impl

import com.google.gson.JsonArray
import com.jz.jzdj.log.LogReporter
import com.lib.base_module.api.AppHosts
import app.http.HttpClientHolder
import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import utils.logWarn

class DefaultLogSender {

    suspend fun send(array: JsonArray): Boolean {
        LogReporter.run { "request data: $array".logMessage() }
        // The blocking OkHttp execute call runs on the IO dispatcher. Only IOException is turned
        // into false, so any other exception reaches the caller.
        return withContext(Dispatchers.IO) {
            try {
                val request = Request.Builder()
                    .url("${AppHosts.LOG_REPORT_URL}receive")
                    .post(array.toString().toRequestBody("application/json".toMediaType())).build()
                val response = HttpClientHolder.client.newCall(request).execute()
                // use closes the response after its status is read. The result is true only for
                // HTTP 2xx codes.
                response.use { it.isSuccessful }
            } catch (e: IOException) {
                logWarn(e.message, null)
                false
            }
        }
    }

}
