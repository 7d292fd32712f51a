package com.jz.jzdj.app.util

import android.os.Handler
import android.os.Looper
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

/** Debug tool: posts a text message to a Feishu bot webhook. */
object FeishuMessageUtils {
    /** The bot's webhook address; while it is blank every send fails. */
    var webhookUrl: String = ""

    private val client by lazy { OkHttpClient() }
    private val mainHandler = Handler(Looper.getMainLooper())

    /** Sends [message] as a text message; [onSuccess] or [onFail] then runs on the main thread. */
    fun sendFeishuMessage(message: String, onSuccess: () -> Unit, onFail: () -> Unit) {
        if (webhookUrl.isBlank()) {
            mainHandler.post(onFail)
            return
        }
        val body = JSONObject()
            .put("msg_type", "text")
            .put("content", JSONObject().put("text", message))
            .toString()
            .toRequestBody("application/json; charset=utf-8".toMediaType())
        val request = Request.Builder().url(webhookUrl).post(body).build()
        client.newCall(request).enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                mainHandler.post(onFail)
            }

            override fun onResponse(call: Call, response: Response) {
                val ok = response.use { it.isSuccessful }
                mainHandler.post(if (ok) onSuccess else onFail)
            }
        })
    }
}
