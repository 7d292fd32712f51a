/*
 * Tears down a DWebView: clears its chrome client, loads a blank page, then removes children and
 * destroys it 200 ms later on mainScope.
 */
package com.lib.dsbridge.bridge.wendu

import com.lib.common.ext.mainScope
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

fun releaseWebView(webView: DWebView) {
    webView.webChromeClient = null
    webView.a.remove("")
    webView.loadUrl("about:blank")

    mainScope.launch {
        delay(200)
        webView.removeAllViews()
        webView.destroy()
    }
}
