/*
 * Builds a DWebView on the application context and attaches a WebviewJSBindHelper whose hooks all
 * forward to an optional delegate. Lifecycle owner, view model and URL are read from the delegate,
 * and page start, load time and load errors are reported to it. With no delegate, these events are
 * dropped and the URL falls back to a preload address.
 */
package app.welfare.web

import androidx.lifecycle.LifecycleOwner
import app.log2.getAppContext
import app.log2.logWarn
import com.jz.jzdj.ui.activity.WebviewJSBindHelper
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView

class WelfareWebViewHolder {
    private val baseUrl = NetUrl.URL_WELFARE_WEB
    /**
     * Read at every hook call, so a delegate can be assigned or swapped after construction.
     */
    var delegate: JSBindHelperDelegate? = null
    val webView: DWebView = DWebView(getAppContext())
    val jsBindHelper = object : WebviewJSBindHelper(webView) {
        override fun onLoadError() {
            delegate?.loadError?.invoke()
        }

        override fun onPageStart() {
            delegate?.showLoading?.invoke()
        }

        override fun onLoadTimeChanged(loadTime: Long) {
            delegate?.loadSuccessByJS?.invoke(loadTime)
        }

        override fun getLifecycleOwner(): LifecycleOwner? =
            delegate?.requestHost?.invoke()

        override fun getPageName(): String =
            "WelfareWebViewPreInit"

        override fun getViewModel(): WelfareWebViewModel? =
            delegate?.requestViewModel?.invoke()

        override fun getUrl(): String {
            logWarn("WelfareWebViewHolder->:call load requestUrl", "ab_test")
            // Fallback example: the welfare base URL with the current epoch millis as timeStamp
            // and justPreload=1 appended.
            return delegate?.requestUrl?.invoke() ?: "$baseUrl&timeStamp=${System.currentTimeMillis()}&justPreload=1"
        }
    }

    init {
        // Runs after webView and jsBindHelper exist, because initialisers and init blocks execute
        // in declaration order.
        jsBindHelper.setupWebView()
    }
}
