package com.lib.base_module.api

import android.webkit.WebSettings
import com.lib.common.util.SPUtils
import utils.appContext

/** The WebView's user agent, kept so requests can send it without creating a WebView. */
object WebUAUtils {
    private const val KEY = "web_setting_user_agent"

    private var userAgent: String? = null

    @JvmStatic
    fun getWebSettingUa(): String =
        userAgent ?: SPUtils.getGlobal("", KEY).ifEmpty { System.getProperty("http.agent").orEmpty() }.also { userAgent = it }

    /** Reads the WebView's current user agent and keeps it. */
    @JvmStatic
    fun refreshUA() {
        val ua = WebSettings.getDefaultUserAgent(appContext)
        userAgent = ua
        SPUtils.putGlobal(ua, KEY)
    }
}
