/*
 * Adapts MealWebActivity to WebviewJSBindHelper by supplying the activity's view model, lifecycle
 * owner, page name and meal URL.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.LifecycleOwner
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

class MealWebHelper(
    private val activity: MealWebActivity,
    webView: DWebView
) : WebviewJSBindHelper(webView) {

    override fun getViewModel(): WelfareWebViewModel {
        return activity.viewModel
    }

    override fun getLifecycleOwner(): LifecycleOwner {
        return activity
    }

    override fun getPageName(): String {
        return "MealWebActivity"
    }

    override fun getUrl(): String {
        // With autoSign "1" and source "push", this gives
        // "<mealWebUrl>?timeStamp=<millis>&autoSign=1&source=push". An empty source leaves
        // "source=" at the end.
        return "${activity.mealWebUrl}?timeStamp=${System.currentTimeMillis()}&autoSign=${if (activity.autoSign == "1") "1" else "0"}&source=${activity.source}"
    }

}
