/*
 * Sends a batch of stored events as one JSON array in a POST to the report address from the init
 * config, and reports the outcome through a boolean callback. Without an address the callback gets
 * false at once and nothing is sent. Otherwise the callback runs later on an OkHttp worker thread,
 * not on the caller's thread.
 */
package com.jz.ad.core.event

import com.jz.ad.core.AGGInner
import com.jz.ad.core.event.db.EventInfo
import com.jz.ad.core.utils.AdLog
import java.io.IOException
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONArray

/** Uploads stored ad events to the report address given at init. */
internal object EventHttp {

    private val client by lazy { OkHttpClient() }

    /** [callback] gets true once the server took the whole list. */
    fun reportImmediately(list: List<EventInfo>, callback: (Boolean) -> Unit) {
        val url = AGGInner.instance.initConfig?.eventReportUrl
        if (url.isNullOrEmpty()) {
            callback(false)
            return
        }
        val body = JSONArray().apply { list.forEach { put(it.toJson()) } }.toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        client.newCall(Request.Builder().url(url).post(body).build()).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                AdLog.print("EventHttp", e)
                callback(false)
            }

            override fun onResponse(call: Call, response: Response) {
                // Only a 2xx status counts as taken, and use closes the response body afterwards.
                response.use { callback(it.isSuccessful) }
            }
        })
    }
}
