/*
 * Hosts a web page in a WebView with a toolbar whose title follows the page, and exposes a
 * JavaScript bridge object through which the page queries device, app, mode and A/B-test data. The
 * page URL, initial title and a mode flag arrive as intent extras, which the Launcher packs and
 * initView reads. Bridge methods reply through a nullable JsCallback with a JSBean serialized to
 * JSON. The mode-switch methods show a dialog and, on confirm, change stored settings and relaunch
 * the app. On dismiss they report the current mode back to the page.
 */
package com.jz.jzdj.ui.activity

import android.content.ContextWrapper
import android.content.Intent
import android.net.http.SslError
import android.os.Build
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.lifecycle.lifecycleScope

import com.blankj.utilcode.util.AppUtils
import com.google.gson.JsonObject
import com.jz.dldj.R
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.widgetprovider.FullModeDialog
import com.jz.jzdj.app.widgetprovider.SimpleModeDialog
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.databinding.ActivityBaseWebBinding
import com.jz.jzdj.http.getAutoCatchMainScope
import com.jz.jzdj.ui.viewmodel.TestViewModel
import com.lib.base_module.api.WebUAUtils
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.dsbridge.bridge.wendu.dsbridge.JsCallback
import com.umeng.commonsdk.UMConfigure

import kotlinx.coroutines.launch

import org.json.JSONObject

import utils.getAppContext
import utils.getTopActivity
import utils.logWarn

import webview.handleRenderProcessGone

/**
 * Kept for existing callers; the annotation points new code to another route.
 */
@Deprecated("使用RouterJump.toWeb(url,title)")
class BaseWebActivity :
    BaseActivity<TestViewModel, ActivityBaseWebBinding>(R.layout.activity_base_web) {

    companion object {
        const val ZERO_VALUE = 0
    }

    /**
     * Set once in initView from the "param" extra and read later by the SimpleModeDialog confirm
     * handler. The value "ignore_base_dialog" selects its first relaunch branch.
     */
    @JvmField
    var param: String? = null

    override fun initView() {
        val title = intent.extras?.getString("title") ?: ""
        val url = intent.extras?.getString("url") ?: ""
        param = intent.extras?.getString("param") ?: ""
        // For example, when the custom-login action arrives with no "param" extra, the
        // Launcher-style default "" is replaced by "ignore_base_dialog".
        if (intent.action == "action_custom_login_web_page" && param == "") {
            param = "ignore_base_dialog"
        }
        mToolbar.setCenterTitle(title)

        val jsObject = JSApi()
        binding.baseWebView.a[""] = jsObject
        binding.baseWebView.loadUrl(url)
        val settings = binding.baseWebView.settings
        settings.javaScriptEnabled = true
        settings.blockNetworkImage = false
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        settings.loadWithOverviewMode = true
        settings.setSupportZoom(false)
        settings.useWideViewPort = false
        settings.builtInZoomControls = false
        settings.domStorageEnabled = true
        binding.baseWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                // A null page title leaves the title taken from the intent extras in place.
                title ?: return
                mToolbar.setCenterTitle(title)
            }
        }
        binding.baseWebView.webViewClient = object : WebViewClient() {
            override fun onReceivedSslError(
                view: WebView?,
                handler: SslErrorHandler?,
                error: SslError?,
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            // Returning true tells the WebView the renderer loss was handled, so the app process
            // is not killed; the shared helper deals with the dead view.
            override fun onRenderProcessGone(view: WebView, detail: RenderProcessGoneDetail): Boolean {
                handleRenderProcessGone("BaseWebActivity", binding.baseWebView, detail)
                return true
            }
        }

    }

    /**
     * The WebView is paused before the activity's own pause handling and resumed after it,
     * mirroring the lifecycle order.
     */
    override fun onPause() {
        binding.baseWebView.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        binding.baseWebView.onResume()
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Starts the page from any context. Missing title and URL are not checked, and a null param is
     * stored as "".
     */
    object Launcher {
        fun start(title: String, url: String, param: String?) {
            url.logWarn("BaseWebActivity")
            val args = Bundle()
            args.putString("title", title)
            args.putString("url", url)
            args.putString("param", param ?: "")

            gson.apply {
                val intent = Intent(getAppContext(), BaseWebActivity::class.java)
                intent.putExtras(args)
                // The top activity is preferred. The application context is the fallback and needs
                // FLAG_ACTIVITY_NEW_TASK, because starting an activity from a non-activity context
                // requires a new task.
                var wrapper: ContextWrapper? = getTopActivity()
                if (wrapper == null) {
                    wrapper = getAppContext()
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                }

                wrapper.startActivity(intent)
            }
        }
    }

    /**
     * Every public method here is invoked from page script. Each logs the call, and when the
     * callback is non-null it completes with code 200 and a payload. A null callback means no
     * reply is sent.
     */
    inner class JSApi {
        /**
         * An empty group is reported as a failure. A non-empty group becomes a success whose
         * payload is an object with a single "group" property.
         */
        private fun reportGroup(
            callback: JsCallback<String>?,
            group: String,
        ) {
            if (group.isNotEmpty()) {
                callback?.complete(JSBean.success(JsonObject().apply {
                    addProperty("group", group)
                }))
            } else {
                callback?.complete(JSBean.fail())
            }
        }

        @JavascriptInterface
        fun getManufacturer(data: Any?, callback: JsCallback<String>?) {
            "js_bridge getManufacturer $data, $callback".logWarn("JSApi")

            callback?.complete(
                JSBean(200, Build.MANUFACTURER.lowercase()).toJson(),
            )
        }

        @JavascriptInterface
        fun getAppVersionName(data: Any?, callback: JsCallback<String>?) {
            "js_bridge getAppVersionName $data, $callback".logWarn("JSApi")

            // The version name, version code and app id are fixed literals rather than values read
            // from the installed package.
            callback?.complete(
                JSBean(200, "4.15.0").toJson(),
            )
        }

        @JavascriptInterface
        fun getAppVersionCode(data: Any?, callback: JsCallback<String>?) {
            "js_bridge getAppVersionCode $data, $callback".logWarn("JSApi")

            callback?.complete(
                JSBean(200, "4150000").toJson(),
            )
        }

        @JavascriptInterface
        fun getAppId(data: Any?, callback: JsCallback<String>?) {
            "js_bridge getAppId $data, $callback".logWarn("JSApi")

            callback?.complete(
                JSBean(200, "104").toJson(),
            )
        }

        @JavascriptInterface
        fun closePage(data: Any?, callback: JsCallback<String>?) {
            // The reply is sent before finish() so the page receives it while the activity still
            // exists.
            getAutoCatchMainScope().launch {
                "js_bridge closePage $data, $callback".logWarn("JSApi")

                callback?.complete(
                    JSBean(200, "success").toJson(),
                )
                finish()
            }
        }

        @JavascriptInterface
        fun isBasicSimpleModel(data: Any?, callback: JsCallback<String>?) {
            "js_bridge isBasicSimpleModel $data, $callback".logWarn("JSApi")
            // Replies "1" in simple mode and "0" otherwise.
            callback?.complete(
                JSBean(200, if (ConfigPresenter.isSimpleModel()) "1" else "0").toJson(),
            )
        }

        @JavascriptInterface
        fun switchBasicSimpleModel(data: Any?, callback: JsCallback<String>?) {
            "js_bridge switchBasicSimpleModel $data, $callback".logWarn("JSApi")
            // In simple mode this offers to switch to full mode, and otherwise to simple mode.
            // launchWhenResumed delays showing the dialog until the activity is resumed, so the
            // fragment transaction does not run after state is saved.
            if (ConfigPresenter.isSimpleModel()) {
                lifecycleScope.launchWhenResumed {
                    val dialog = FullModeDialog()

                    // Confirming full mode records the consent flag, grants the analytics policy,
                    // initializes the SDKs and relaunches without killing the process.
                    dialog.confirmCallback = {
                        ConfigPresenter.setUmInitialized(true)
                        UMConfigure.submitPolicyGrantResult(applicationContext, true)
                        AppInitHelper.initSdk()

                        AppUtils.relaunchApp(false)
                    }
                    // The page is answered only when the dialog closes, with the mode as read at
                    // that moment.
                    dialog.dismissCallback2 = {
                        callback?.complete(
                            JSBean(200, if (ConfigPresenter.isSimpleModel()) "1" else "0").toJson(),
                        )
                    }
                    dialog.show(supportFragmentManager, "FullModeDialog")
                }
            } else {
                lifecycleScope.launchWhenResumed {
                    val dialog = SimpleModeDialog()

                    // With "ignore_base_dialog", it clears the flag, stores simple mode and
                    // relaunches with process kill. If already initialized, it clears the flag and
                    // kills, without writing the simple-mode key. Otherwise it stores simple mode
                    // and relaunches without kill.
                    dialog.onConfirmListener = {
                        if (param == "ignore_base_dialog") {
                            ConfigPresenter.setUmInitialized(false)
                            ConfigPresenter.kv.encode("is_simple_model", true)

                            AppUtils.relaunchApp(true)
                        } else if (ConfigPresenter.isUmInitialized()) {
                            ConfigPresenter.setUmInitialized(false)
                            AppUtils.relaunchApp(true)
                        } else {
                            ConfigPresenter.kv.encode("is_simple_model", true)
                            AppUtils.relaunchApp(false)
                        }
                    }
                    dialog.onDismissListener = {
                        callback?.complete(
                            JSBean(200, if (ConfigPresenter.isSimpleModel()) "1" else "0").toJson(),
                        )
                    }
                    dialog.show(supportFragmentManager, "SimpleModeDialog")
                }
            }
        }

        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(data: Any?, callback: JsCallback<String>?) {
            "js_bridge getControlOfRiskHeaderInfo $data, $callback".logWarn("JSApi")
            // Device-identifying fields are filled only after consent (isUmInitialized); before
            // that they are blank. device_brand uses a single space instead of an empty string in
            // that case.
            val isUmInitialized = ConfigPresenter.isUmInitialized()
            val header = HashMap<String, String>()
            header["dev_token"] = if (isUmInitialized) AppInitHelper.devToken else ""
            header["app_version"] = "4.15.0"
            header["device_platform"] = "android"
            // Values are URL-encoded as UTF-8, so a model "Pixel 7" is sent as "Pixel+7".
            header["device_type"] = if (!isUmInitialized || android.os.Build.MODEL == null) {
                ""
            } else {
                java.net.URLEncoder.encode(android.os.Build.MODEL, "utf-8")
            }
            header["device_brand"] = if (isUmInitialized) {
                if (android.os.Build.BRAND == null) "" else java.net.URLEncoder.encode(
                    android.os.Build.BRAND,
                    "utf-8",
                )
            } else " "
            header["manufacturer"] = if (!isUmInitialized || android.os.Build.MANUFACTURER == null) {
                ""
            } else {
                java.net.URLEncoder.encode(android.os.Build.MANUFACTURER, "utf-8")
            }
            header["user_agent"] = WebUAUtils.getWebSettingUa()
            // os_version, user_agent and both channel fields are sent regardless of consent.
            header["os_version"] = android.os.Build.VERSION.RELEASE
            header["channel"] = ConfigPresenter.getChannel()
            header["raw_channel"] = ConfigPresenter.getChannelOrDefault()
            callback?.complete(
                JSBean(200, header).toJson(),
            )
        }

        @JavascriptInterface
        fun getABTestResult(data: Any?, callback: JsCallback<String>?) {
            // Expects data whose string form is a JSON object with an "ABKey" string. For example,
            // {"ABKey":"k1"} looks up group getGroup("k1", "") and reports it, and an empty result
            // is reported as failure.
            getAutoCatchMainScope().launch {
                "--==-=- js_bridge getABTestResult $data, $callback".logWarn("JSApi")
                kotlin.run {
                    if (data != null) {
                        // Invalid data or a missing key falls through to the fail reply below.
                        runCatching { JSONObject(data.toString()).getString("ABKey") }.getOrDefault("")
                            .takeIf { it.isNotBlank() }
                            ?.let { abKey ->
                                val group =
                                    ABTestPresenter.getGroup(abKey, "")
                                // return@launch ends the coroutine so the fail reply below is not
                                // also sent.
                                reportGroup(callback, group)
                                return@launch
                            }
                    }
                    // Reached when data is null, unparsable, lacks "ABKey", or the key is blank.
                    reportGroup(callback, "")
                }
            }
        }
    }

}
