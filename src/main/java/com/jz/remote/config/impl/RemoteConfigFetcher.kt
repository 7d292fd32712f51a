package com.jz.remote.config.impl

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.ConfigSettings
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException

/**
 * 拉取远程配置的原始 JSON 文本
 */
class RemoteConfigFetcher(private val config: ConfigSettings) {
    // a plain client sent to the backend that the app's setting names when it asks
    private val client = net.norderel.NetConfig.onServer(OkHttpClient())

    /**
     * 请求失败或无内容时返回 null
     */
    suspend fun fetchRaw(): String? = withContext(Dispatchers.IO) {
        try {
            client.newCall(Request.Builder().url(config.url).build()).execute().use { response ->
                if (response.isSuccessful) response.body?.string()?.takeIf { it.isNotEmpty() } else null
            }
        } catch (e: IOException) {
            null
        }
    }
}
