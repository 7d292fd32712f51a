/*
 * Uses one WebView built in code as the whole screen, loads the questionnaire page into it with
 * JavaScript on, steps back through its history before leaving, and releases it when the screen is
 * destroyed.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity

/** The prize questionnaire opened from About us: loads the questionnaire page in a web view. */
class DCQuestionnaireActivity : AppCompatActivity() {

    lateinit var webView: WebView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        webView = WebView(this)
        webView.settings.javaScriptEnabled = true
        // A plain WebViewClient keeps link taps inside this view instead of passing them to a
        // browser.
        webView.webViewClient = WebViewClient()
        setContentView(webView)
        webView.loadUrl(UrlCenter.questionnaire)
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }
}
