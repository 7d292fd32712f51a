package com.jz.jzdj.app

import com.jz.jzdj.ui.activity.BaseWebActivity
import com.lib.base_module.api.ConstantChange

/**
 * The router's hook before it opens a web page: the privacy policy opens in BaseWebActivity here
 * (true); every other address is left to the router (false).
 */
class PrivacyPolicyWebHook private constructor() : (String, String?) -> Boolean {
    override fun invoke(url: String, from: String?): Boolean {
        if (!url.startsWith(ConstantChange.URL_PRIVACY_POLICY)) return false
        // Opened from "about_us", the page gets the "ignore_base_dialog" extra.
        val extra = if ("about_us" == from) "ignore_base_dialog" else ""
        BaseWebActivity.Launcher.start("隐私政策", url, extra)
        return true
    }

    companion object {
        private val INSTANCE = PrivacyPolicyWebHook()

        @JvmStatic
        fun getInstance(): PrivacyPolicyWebHook = INSTANCE
    }
}
