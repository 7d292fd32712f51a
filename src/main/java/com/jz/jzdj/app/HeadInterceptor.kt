/*
 * An OkHttp interceptor that adds app, device, channel, token and settings headers to every
 * request and then sends it. If the reply is 401 after ConfigPresenter reports UM initialized, it
 * blocks on a coroutine that waits for a usable token. On success it closes the first reply and
 * sends the request once more with freshly built headers; otherwise the 401 is returned. Device
 * identifiers are sent empty until that initialization.
 */
package com.jz.jzdj.app

import android.os.Build
import android.provider.Settings
import utils.getAppContext
import app.device.ChannelHelper
import app.player.VideoPlayHelper
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.util.MsaOaidHelper
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import java.io.IOException
import java.net.URLEncoder
import kotlinx.coroutines.runBlocking
import kotlin.coroutines.EmptyCoroutineContext
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class HeadInterceptor : Interceptor {

    // 当前token已与失效的请求头不同则直接重试，否则等待重新登录
    private suspend fun awaitNewToken(staleHeader: String?): Boolean {
        val currentToken = User.get()?.token
        if (!currentToken.isNullOrBlank() && currentToken != staleHeader) {
            return true
        }
        return try {
            AccountLoginManager.awaitAccountLogin() != null
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    //拦截器
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = addCommonHeaders(chain)

        val newRequest = builder.build()
        val response = chain.proceed(newRequest)

        // The response's own request is used because it carries the token that was actually sent.
        val request = response.request
        val responseCode = response.code
        // 只有在UMSDK初始化完成后才进行401错误处理
        if (ConfigPresenter.isUmInitialized() && responseCode == 401) {
            // runBlocking holds the OkHttp thread until the login wait ends.
            return runBlocking(EmptyCoroutineContext) {
                val staleHeader = request.header("Authorization") // 还是取默认 Authorization
                // 401 客户端先等待当前请求链路上可能正在执行的登录/后台登录完成。
                if (awaitNewToken(staleHeader)) {
                    // 登录成功后使用新token重试请求
                    response.close() // 关闭原始响应
                    // The headers are rebuilt from the chain's request, so the current token from
                    // User is picked up. The retry's result is returned without another 401 check,
                    // so each call is retried at most once.
                    chain.proceed(addCommonHeaders(chain).build())
                } else {
                    response // 返回原始401响应
                }
            }
        }
        return response
    }

    private fun addCommonHeaders(chain: Interceptor.Chain): Request.Builder {
        val builder1 = chain.request().newBuilder()
        val umInitialized = ConfigPresenter.isUmInitialized()
        // The support_h265 value is "1" only after initialization and only when the device
        // supports H.265.
        val noad = if (umInitialized && VideoPlayHelper.isH265Support) "1" else "0"
        builder1.addHeader("X-App-Id", "104")
        builder1.addHeader("Authorization", User.get()?.token ?: "")
        builder1.addHeader("platform", "1")
        builder1.addHeader(
            "manufacturer",
            if (umInitialized && Build.MANUFACTURER != null) URLEncoder.encode(Build.MANUFACTURER, "utf-8") else ""
        )
        builder1.addHeader("version_name", "4.15.0")
        builder1.addHeader("user_agent", WebUAUtils.getWebSettingUa())
        builder1.addHeader("dev_token", if (umInitialized) AppInitHelper.devToken else "")
        builder1.addHeader("app_version", "4.15.0")
        builder1.addHeader("device_platform", "android")
        builder1.addHeader(
            "personalized_recommend_status",
            if (ConfigPresenter.isPersonalizeContentEnabled()) "1" else "0"
        )
        builder1.addHeader(
            "device_type",
            if (umInitialized && (Build.MODEL != null)) URLEncoder.encode(Build.MODEL, "utf-8") else ""
        )
        builder1.addHeader(
            "device_brand",
            if (umInitialized && (Build.BRAND != null)) URLEncoder.encode(Build.BRAND, "utf-8") else ""
        )
        builder1.addHeader("os_version", Build.VERSION.RELEASE)
        builder1.addHeader("channel", ConfigPresenter.getChannel())
        builder1.addHeader("raw_channel", ConfigPresenter.getChannelOrDefault())

        builder1.addHeader("oaid", if (umInitialized) ConfigPresenter.getOaid() else "")
        builder1.addHeader(
            "msa_oaid",
            if (umInitialized) MsaOaidHelper.msaOaid else ""
        )
        builder1.addHeader("uuid", ConfigPresenter.getOrCreateUuid())
        builder1.addHeader("device_id", if (umInitialized) ChannelHelper.getDeviceId() else "")

        builder1.addHeader(
            "ab_id", ABTestPresenter.getAbId()
        )
        builder1.addHeader("support_h265", noad)
        var ratio = ConfigPresenter.ratio
        // A ratio of zero or less means nothing is cached yet. The system font_scale is read,
        // defaulting to 1.0, and saved, so later requests skip the settings lookup.
        if (ratio <= 0f) {
            ratio = Settings.System.getFloat(getAppContext().contentResolver, "font_scale", 1.0f)
            ConfigPresenter.ratio = ratio
        }
        builder1.addHeader("font_scale", ratio.toString())
        return builder1
    }
}
