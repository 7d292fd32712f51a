package webview

import android.view.ViewGroup
import android.webkit.RenderProcessGoneDetail
import android.webkit.WebView
import utils.logWarn

/**
 * The web view's render process died (crashed or was killed for memory): the view can't be used
 * any more, so it is logged, taken off the screen and destroyed; the page stays open without it.
 */
fun handleRenderProcessGone(pageName: String, webView: WebView?, detail: RenderProcessGoneDetail?) {
    logWarn("render process gone on $pageName, didCrash=${detail?.didCrash()}", "WebView")
    webView ?: return
    (webView.parent as? ViewGroup)?.removeView(webView)
    webView.destroy()
}
