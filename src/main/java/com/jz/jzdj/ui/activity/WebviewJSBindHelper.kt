/*
 * Connects a DWebView to the app and exposes native features to the page loaded in it.
 * setupWebView installs a JSApi object as the bridge, then sets chrome and view clients that pass
 * the title, page start, load time, main-page load errors and renderer loss to overridable hooks,
 * and finally loads getUrl(). Subclasses supply the URL, page name, lifecycle owner and view
 * model, and the owner gives JSApi its Activity or Context for dialogs, routing and settings
 * screens. Most JSApi methods answer through the CompletionHandler with a JSBean serialized to
 * JSON: 200 means success and 300 means bad input. Many of them hand the work off to coroutines or
 * to top-level functions. pageUrl, written on each page start, lets isAppPage gate the token and
 * storage methods, and updateAdReportState keeps its counters in SPUtils across calls.
 */
package com.jz.jzdj.ui.activity

import ad.loader.RewardAdManager
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.os.Build
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.RenderProcessGoneDetail
import android.webkit.SslErrorHandler
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import utils.getTopActivity
import utils.logWarn
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.NotificationUtils
import com.google.gson.JsonParseException
import com.jz.jzdj.app.AppInitHelper
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ChoosePicHelper
import com.jz.jzdj.app.presenter.FloatGoldJobPresent
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.web.WebAuthProcessor
import com.jz.jzdj.app.web.WebStoreToAlbumProcessor
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.data.response.AdConfigBean
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.data.response.JSRewardBean
import com.jz.jzdj.data.response.ReportContBean
import com.jz.jzdj.data.response.WelfareParamBean
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.User
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.router.RouterJump
import com.lib.base_module.router.routerBy
import com.lib.common.ext.gson
import com.lib.common.ext.toJson
import com.lib.common.ext.toast
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler
import com.lib.dsbridge.bridge.wendu.dsbridge.DWebView
import app.device.ChannelHelper
import app.device.NotificationHelper
import app.util.holder.ValueHolder
import event.EventBus
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import webview.handleRenderProcessGone
import taskinfo.TaskWatchInfoHelper
import java.net.URLEncoder
import java.util.Locale

/**
 * Subclasses implement getViewModel, getPageName, getLifecycleOwner and getUrl. The bridge and
 * both clients exist only after setupWebView has run on a non-null dWebView.
 */
abstract class WebviewJSBindHelper(dWebView: DWebView) {
    /**
     * Nullable and mutable; setupWebView does nothing when it is null, so a null view means the
     * page is never loaded.
     */
    var dWebView: DWebView? = dWebView
    var onReceivedTitleCallback: CompletionHandler<String>? = null
    var onCompletionCallback: CompletionHandler<String>? = null
    /**
     * Reset before each http navigation and before the first load; onPageFinished subtracts it
     * from the finish time to report the duration.
     */
    var loadStartTime = 0L
    /**
     * Read only by getStatusBarHeight, so it is computed on the first call from the page and then
     * reused for every later call.
     */
    val statusBarHeight by lazy { BarUtils.getStatusBarHeight() }

    fun setupWebView(){
        var currNode : AdConfigBean?=null
        if (dWebView == null) return
        // The bridge object is registered under an empty namespace, so the page calls JSApi
        // methods by their bare names. It is added before loadUrl so the page can reach it from
        // the start.
        dWebView!!.addJavascriptObject(JSApi(), "")
        dWebView?.setHorizontalScrollBarEnabled(false) //水平不显示
        dWebView?.setVerticalScrollBarEnabled(false) //垂直不显示
        // Without JavaScript the page could not call any of the JSApi methods.
        dWebView?.settings?.javaScriptEnabled = true
        dWebView?.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                onTitleReceived(title)
            }

            override fun onShowFileChooser(
                webView: WebView?,
                filePathCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: FileChooserParams?
            ): Boolean {
                // Returning true means the helper has taken over filePathCallback and must invoke
                // it itself. With no helper, or when the helper declines, the default
                // WebChromeClient behaviour applies.
                return if (getChoosePicHelper()?.onShowFileChooser(
                        filePathCallback,
                        fileChooserParams
                    ) == true
                ) {
                    true
                } else super.onShowFileChooser(webView, filePathCallback, fileChooserParams)
            }
        }
        dWebView?.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                super.onPageFinished(view, url)
                // onPageFinished can fire before the load is complete, for example during
                // redirects, so the time is reported only at full progress. Example: loadStartTime
                // 1000 and end 1800 report 800 ms.
                if (view.progress == 100) {
                    //加载完了
                    val endTime = TimeDateUtils.currentTime()
                    onLoadTimeChanged(endTime - loadStartTime)
                }
            }

            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Written on the WebView's thread and read by bridge calls in isAppPage; the field
                // is @Volatile so those reads see the latest URL.
                pageUrl = url
                onPageStart()

            }
            override fun onReceivedError(
                webView: WebView,
                request: WebResourceRequest,
                error: WebResourceError
            ) {
                super.onReceivedError(webView, request, error)
                // This callback also fires for images, scripts and other subresources. Comparing
                // scheme, host and path with getUrl() (the query is ignored) makes onLoadError
                // fire only when the main document itself fails.
                val currentUrl = request.url
                val requestUrl = Uri.parse(getUrl())
                //如果请求的是主页面
                if (currentUrl.scheme == requestUrl.scheme
                    && currentUrl.host == requestUrl.host
                    && currentUrl.path == requestUrl.path) {
                    onLoadError()
                }
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler?,
                error: SslError?
            ) {
                super.onReceivedSslError(view, handler, error)
            }

            override fun onRenderProcessGone(
                view: WebView,
                detail: RenderProcessGoneDetail
            ): Boolean {
                // Returning true tells the WebView the app has handled the lost renderer, so the
                // app process is not killed along with it.
                handleRenderProcessGone(getPageName(), view, detail)
                return true
            }

            override fun shouldOverrideUrlLoading(
                webView: WebView,
                url: String?
            ): Boolean {
                // An empty URL is consumed and nothing is loaded.
                if (TextUtils.isEmpty(url)) {
                    return true
                }
                // "https" also starts with "http", so both web schemes load in place. Any other
                // scheme, such as tel:, goes to the system through ACTION_VIEW. If no app can open
                // it, the exception is caught and the click does nothing.
                if (!url!!.startsWith("http")) {
                    // 非 http 链接交给系统处理
                    try {
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        getTopActivity()?.startActivity(intent)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                } else {
                    // Restarting the timer means the reported load time covers this navigation
                    // only, not the previous page.
                    loadStartTime = TimeDateUtils.currentTime()
                    // The app loads the URL itself and returns true, so every http link stays
                    // inside this WebView.
                    webView.loadUrl(url)
                }
                return true
            }

            // The default implementation of this request overload forwards to the String overload
            // above, so newer devices go through the same scheme rules.
            override fun shouldOverrideUrlLoading(
                webView: WebView?, resourceRequest: WebResourceRequest
            ): Boolean {
                return super.shouldOverrideUrlLoading(webView, resourceRequest)
            }
        }
        // Set right before the first load so the first onPageFinished reports a real duration.
        loadStartTime = TimeDateUtils.currentTime()
        dWebView?.loadUrl(getUrl())
        val adConfig = ConfigPresenter.getAdConfig()
        if (adConfig != null) {
            currNode = adConfig.getAdConfigBeanByTrigger(20)
        }
        currNode?.ad_id
    }

    var lastUrl = ""
    var pageId = ""
    /**
     * Sent as "ad_task" in the report parameters when the page asks for an ad preload; it is empty
     * unless the owner sets it.
     */
    var adTask = ""

    @Volatile
    private var pageUrl: String? = null

    /**
     * Returns false before any page has started, or when either URL has no host. Only the host is
     * compared, so any path or query on the same host counts as an app page, while a page on
     * another host does not.
     */
    private fun isAppPage(): Boolean {
        val current = pageUrl ?: return false
        val host = Uri.parse(getUrl()).host ?: return false
        return Uri.parse(current).host == host
    }

    /**
     * Gives the helper its network calls: report in updateAdReportState and the scope that
     * updateUserKb launches in. A null result makes those steps do nothing.
     */
    abstract fun getViewModel():WelfareWebViewModel?

    open fun onLoadError() {}
    open fun onPageStart() {}
    open fun onLoadTimeChanged(loadTimeMills: Long) {}
    open fun onTitleReceived(title: String?) {}

    abstract fun getPageName(): String
    open fun getChoosePicHelper(): ChoosePicHelper? = null

    /**
     * A Fragment gives its activity, which is null while it is detached. An Activity gives itself,
     * and any other owner gives null.
     */
    fun getOwnerActivity(): Activity? = getLifecycleOwner().let {
        when (it) {
            is Fragment -> it.activity
            is Activity -> it
            else -> null
        }
    }
    /**
     * Same as getOwnerActivity, but a Fragment yields its context. It is used wherever only a
     * Context is needed, for routing and the notification settings screen.
     */
    private fun getOwnerContext(): Context? = getLifecycleOwner()?.let {
        when (it) {
            is Fragment -> it.context
            is Activity -> it
            else -> null
        }
    }


    /**
     * 获取拥有WebView的Activity或Fragment的Lifecycle对象
     * @return WebView的Activity或Fragment的Lifecycle对象
     */
    abstract fun getLifecycleOwner(): LifecycleOwner?

    abstract fun getUrl(): String

    /**
     * 根据广告 ecpm 更新上报计数
     */
    fun updateAdReportState(reportEcpm:String){
        // Runs three independent counters kept in SPUtils. reportEcpm is parsed with toFloat and
        // then toInt, so "620.5" counts as 620, and a non-numeric string throws before any counter
        // changes.
        val adCnt = User.get()?.ad_pull_num?: 0
        val reportCeil = (User.get()?.ecpm?:0)*100
        if(adCnt > 0){
            // Example: user ecpm 5 gives a ceiling of 500, so an ecpm of 620 qualifies. A ceiling
            // of 0 turns this check off. is_report_config defaults to true and is set to false
            // after one report, which ends this counter for good.
            if((reportEcpm.toFloat().toInt() > reportCeil) && reportCeil != 0 &&(
                        SPUtils.getUser(true,
                            "is_report_config"
                        ) as Boolean)){
                var currCnt = (SPUtils.getUser(0, "v1/report/game_addiction") as? Int) ?: 0
                currCnt += 1
                // With ad_pull_num 3, the first two qualifying calls store 1 and 2. The third
                // reaches 3 and reports instead of storing, so the stored count stays at 2.
                if(currCnt >= adCnt ) {
                    val headerST = ChannelHelper.deviceId()
                    getViewModel()?.report(headerST,User.get()?.link_id,User.get()?.user_id?:"0")
                    SPUtils.writeValue("is_report_config",false, false)
                }else{
                    SPUtils.writeValue("v1/report/game_addiction",currCnt, false)
                }
            }
        }
        // The second counter keeps a running list of every ecpm in a persisted ReportContBean. It
        // reports once, when the count passes ad_pull_num and the integer average exceeds
        // ecpm_avg. isTransfer then becomes false, which freezes the list.
        val ecpmAvg = User.get()?.ecpm_avg ?: 0
        if(ecpmAvg != 0){
            if(adCnt > 0){
                val report = SPUtils.getParcelable("report_ecpm_avg", ReportContBean::class.java, false) ?: ReportContBean()
                if(report.isTransfer){
                    report.count += 1
                    report.emcp_list.add(reportEcpm)
                    val ecpmTemp = report.emcp_list.sumOf { item -> item.toFloat().toInt() }
                    // The list cannot be empty here because a value was just added. The division
                    // is integer, so [400, 250, 500] averages to 383.
                    val ecpmAverage = ecpmTemp/report.emcp_list.size
                    // Example: adCnt 2 and ecpmAvg 300. The third value makes count 3, which is
                    // greater than 2, and an average of 383, which is greater than 300, so the
                    // report is sent.
                    if(report.count > adCnt && ecpmAverage > ecpmAvg){
                        val headerST = ChannelHelper.deviceId()
                        report.isTransfer = false
                        getViewModel()?.report(headerST,User.get()?.link_id,User.get()?.user_id?:"0")
                    }
                    // The bean is written back on every call, including the reporting one, so
                    // count, list and isTransfer all survive a restart.
                    SPUtils.writeValue("report_ecpm_avg",report, false)
                }
            }
        }
        // The third counter counts calls until it reaches ad_num and then sets is_show_not_ad to
        // true. Counting stops after that. Example: with ad_num 2, the first call stores 1 and the
        // second sets the flag.
        if((User.get()?.ad_num?:0) > 0&&!(SPUtils.getUser(false,
                "is_show_not_ad"
            ) as Boolean)){
            var currCnt = SPUtils.getUser(0, "show_not_ad_count") as Int
            currCnt += 1
            if(currCnt >= (User.get()?.ad_num?:0) ) {
                SPUtils.writeValue("is_show_not_ad",true, false)
            }else{
                SPUtils.writeValue("show_not_ad_count",currCnt, false)
            }
        }
    }

    inner class JSApi {
        var dialog: Dialog? = null
        /**
         * 获取福利页展示参数
         */
        @JavascriptInterface
        fun pageWelfareShow(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge pageWelfareShow msg=$msg, $jsCallback", "JSApi")
            try {
                // The parameters are read once and then removed, so a second call answers 200 with
                // null data. If reading fails, the answer is still 200, with an empty
                // WelfareParamBean.
                val result = SPUtils.getParcelable("welfare_show_param", WelfareParamBean::class.java, false) as WelfareParamBean?
                jsCallback?.complete(
                    JSBean(
                        200,
                        result
                    ).toJson()
                )
                SPUtils.remove("welfare_show_param", false)
            } catch (e: Exception) {
                jsCallback?.complete(
                    JSBean(
                        200,
                        WelfareParamBean(null, null)
                    ).toJson()
                )
            }
        }

        /**
         * 检查是否开启日历提醒 (根据剧名称判断)
         */
        @JavascriptInterface
        fun checkCalendarRemindOpenByTitle(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.checkCalendarRemindOpenByTitle(jsCallback, msg)
            }
        }

        /**
         * 添加日历提醒任务 (根据剧名称)
         */
        @JavascriptInterface
        fun addCalendarRemind(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.addCalendarRemind(jsCallback, msg)
            }
        }

        /**
         * 清除日历提醒任务 (根据剧名称)
         */
        @JavascriptInterface
        fun delCalendarRemindByTitle(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge checkCalendarRemindOpenByTitle $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                com.jz.jzdj.ui.activity.delCalendarRemindByTitle(this@WebviewJSBindHelper, jsCallback, msg)
            }
        }

        /**
         * 点击t弹出推送
         */
        @JavascriptInterface
        fun clickPushNotification(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge clickPushNotification msg=$msg, $jsCallback", "JSApi")
            // The flag key ends with the user id, so each account keeps its own "seen" state. With
            // no user, the key ends in "null".
            val status = when {
                !NotificationUtils.areNotificationsEnabled() -> {
                    1
                } // 未开启通知权限
                else -> {
                    val isClick = SPUtils.getGlobal(
                        false,
                        "is_click_push_notification${User.get()?.user_id}"
                    ) as Boolean
                    when {
                        !isClick -> 2 // 已授权但未点击提示
                        else -> 0 // 用户已知晓
                    }
                }
            }

            jsCallback?.complete(
                JSBean(
                    200,
                    status
                ).toJson()
            )
        }

        /**
         * 检查是否开启推送权限
         */
        @JavascriptInterface
        fun checkNotificationSwitch(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge checkNotificationSwitch $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.checkNotificationSwitch(jsCallback)
            }
        }

        /**
         * 检查是否需要显示剪切板提示弹窗
         */
        @Suppress("UNUSED_PARAMETER")
        @JavascriptInterface
        fun isShowClipBoardTipDialog(params: Any?): Boolean {
            // This one returns its result directly rather than through a callback. It stays true
            // until the agree flag is stored as true.
            return !(SPUtils.getGlobal(
                false,
                "is_agree_clipboard_permission"
            ) as Boolean)
        }

        /**
         * 检查是否需要显示剪切板提示弹窗
         */
        @JavascriptInterface
        fun checkShowClipBoardTipDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.checkShowClipBoardTipDialog(msg, jsCallback)
            }
        }

        /**
         * 检查是否已添加组件
         */
        @JavascriptInterface
        fun checkWidgetExist(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge checkWidgetExist $msg, $jsCallback", "JSApi")
            // The answer is the string "1" or "0", not a boolean.
            val res = WidgetManager.isWidgetAdded(null)

            jsCallback?.complete(
                JSBean(
                    200,
                    if (res) "1" else "0"
                ).toJson()
            )
        }

        /**
         * 关闭推送权限
         */
        @JavascriptInterface
        fun closeNotificationSwitch(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge closeNotificationSwitch $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                com.jz.jzdj.ui.activity.closeNotificationSwitch(this@WebviewJSBindHelper, jsCallback)
            }
        }

        /**
         * 打开推送通知栏设置
         */
        @JavascriptInterface
        fun gotoNotificationSetting(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge gotoNotificationSetting msg=$msg, $jsCallback", "JSApi")
            // Without an owner context, the settings screen is not opened and the page gets no
            // answer.
            getOwnerContext()?.let {
                NotificationHelper.openNotificationSetting(it)
                jsCallback?.complete(
                    JSBean<Any>(
                        200
                    ).toJson()
                )
            }
        }

        /**
         * 打开推送通知栏设置(控制开关)
         */
        @JavascriptInterface
        fun openNotificationSwitch(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge openNotificationSwitch $msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                openNotificationSwitch(this@WebviewJSBindHelper, jsCallback, msg)
            }
        }

        /**
         * 获取当前任务的进度信息
         */
        @JavascriptInterface
        fun getTaskWatchInfo(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("getTaskWatchInfo: msg: $msg", "JSApi")
            if (msg == null) {
                jsCallback?.complete(JSBean(300, "msg is null").toJson())
                return
            }
            try {
                // msg must be JSON text. A missing "type" gives 0 through optInt, and malformed
                // JSON answers 300.
                val data = JSONObject(msg.toString())
                val taskType = data.optInt("type")
                TaskWatchInfoHelper().setTaskInfoBatch(taskType, jsCallback)
            } catch (e: JSONException) {
                logWarn(e.message.toString(), null)
                jsCallback?.complete(JSBean(300, "msg is null").toJson())
            }
        }

        /**
         * 发起支付
         */
        @JavascriptInterface
        fun doPay(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge doPay msg=$msg, $jsCallback", "JSApi")
            var productId = ""
            var autoRene = false
            var payType = 0

            // Keys that are absent keep their defaults: an empty productId, autoRene false and
            // payType 0.
            msg?.let {
                val jo = JSONObject(it.toString())
                val data = jo.getJSONObject("data")
                if (data.has("productId")) {
                    productId = data.getString("productId")
                }

                if (data.has("autoRene")) {
                    autoRene = data.getBoolean("autoRene")
                }

                if (data.has("payType")) {
                    payType = data.getInt("payType")
                }
            }

            // A product id and a payType of exactly 1 or 2 are required. Example:
            // {"data":{"productId":"p1","payType":3}} answers 300 and no payment starts.
            if (TextUtils.isEmpty(productId) ||
                (payType != 2 && payType != 1)
            ) {
                jsCallback?.complete(
                    JSBean(
                        300,
                        "参数异常，请重试"
                    ).toJson()
                )
                return
            }

            autoCatchMainScope.launch {
                doPay(this@WebviewJSBindHelper, jsCallback, productId, payType, autoRene)
            }
        }

        @JavascriptInterface
        fun checkLastPlay(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.checkLastPlay(jsCallback)
            }
        }

        @JavascriptInterface
        fun getServerTime(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getDeviceId $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(
                    200,
                    ServerTimePresent.getServerTime()
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getAppId(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppId $msg, $jsCallback", "JSApi")
            // The fixed id is returned as-is on every call.
            jsCallback?.complete(
                JSBean(
                    200,
                    "104"
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getAppVersionCode(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionCode $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(200, "4150000").toJson()
            )
        }

        @JavascriptInterface
        fun getAppVersionName(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getAppVersionName $msg, $jsCallback", "JSApi")
            // The same version string is hard-coded again in getControlOfRiskHeaderInfo, so the
            // two must be changed together.
            jsCallback?.complete(
                JSBean(200, "4.15.0").toJson()
            )
        }

        @JavascriptInterface
        fun getManufacturer(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getManufacturer $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(
                    200,
                    Build.MANUFACTURER.lowercase(Locale.ROOT)
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getDeviceId(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getDeviceId $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(200, ChannelHelper.deviceId()).toJson()
            )
        }

        @JavascriptInterface
        fun getToken(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getToken $msg, $jsCallback", "JSApi")
            // The login token goes only to pages on the same host as getUrl(); any other page gets
            // JSBean.fail(). With no user, the page receives the string "null".
            if (!isAppPage()) {
                jsCallback?.complete(JSBean.fail())
                return
            }
            jsCallback?.complete(
                JSBean(
                    200,
                    User.get()?.token.toString()
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getStatusBarHeight(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getStatusBarHeight $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(
                    200,
                    statusBarHeight.toString()
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getLoginState(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getLoginState $msg, $jsCallback", "JSApi")
            val user = User.get()
            jsCallback?.complete(
                JSBean(
                    200,
                    if (user?.isLogin == true)  1 else 0
                ).toJson()
            )
        }

        @JavascriptInterface
        fun thirdAuth(msg: Any?, jsCallback: CompletionHandler<String>?) {
            val activity = getOwnerActivity()
            // Both a message and an owner Activity are needed. Otherwise the page gets a failure
            // at once and no auth flow starts.
            if (msg != null && activity != null) {
                WebAuthProcessor().auth(activity, msg, jsCallback)
                return
            }
            jsCallback?.complete(JSBean.fail())
        }

        @JavascriptInterface
        fun getUserId(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getUserId $msg, $jsCallback", "JSApi")
            jsCallback?.complete(
                JSBean(
                    200,
                    User.get()?.user_id.toString()
                ).toJson()
            )
        }

        @JavascriptInterface
        fun getMsaOAID(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getMsaOAID $msg, $jsCallback", "JSApi")

            jsCallback?.complete(
                JSBean(
                    200,
                    MsaOaidHelper.msaOaid
                ).toJson()
            )
        }
        @JavascriptInterface
        fun getOAID(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getOAID $msg, $jsCallback", "JSApi")

            jsCallback?.complete(
                JSBean(
                    200,
                    ConfigPresenter.getOaid()
                ).toJson()
            )
        }

        @JavascriptInterface
        fun openCoinBox(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge openCoinBox $msg, $jsCallback", "JSApi")

            // Posts an event for EventBus subscribers and answers success right away, without
            // waiting for anything to handle it.
            EventBus.post(ValueHolder<Any>(1115))

            jsCallback?.complete(
                JSBean(
                    200,
                    "success"
                ).toJson()
            )
        }

        @JavascriptInterface
        fun jumpToLoginModule(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                // The cast widens the callback type to the nullable-String form that the handler
                // expects.
                JSApiJumpToLoginModule(msg, jsCallback as CompletionHandler<String?>?, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun goHomePage(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge goHomePage $msg, $jsCallback", "JSApi")
            // Answered before routing, so the page gets success even when there is no owner
            // context and nothing opens.
            jsCallback?.complete(
                JSBean(
                    200,
                    "success"
                ).toJson()
            )
            getOwnerContext()?.let {
                RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type)
            }
        }

        @JavascriptInterface
        fun goDetailPage(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge goDetailPage $msg, $jsCallback", "JSApi")
            // A null message, a missing owner or a missing theaterId means the page gets no
            // answer. The id is passed to the detail route as "theater_id".
            getOwnerContext()?.let {
                if (msg == null) {
                    return
                }
                val jo = JSONObject(msg.toString())
                val data = jo.getJSONObject("data")
                if (data.has("theaterId")) {
                    val theatherId = data.getString("theaterId")
                    RouterJump.getRouteURL("/home/playDetail", mapOf("theater_id" to theatherId)).routerBy(it)
                    jsCallback?.complete(JSBean(200, "success").toJson())
                }
            }
        }

        @JavascriptInterface
        fun hiddenLoading(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                com.jz.jzdj.ui.activity.hiddenLoading()
            }
        }

        @JavascriptInterface
        fun hiddenSkeleton(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                JSApiHiddenSkeleton(msg, jsCallback as CompletionHandler<String?>?, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun openController(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge openController $msg, $jsCallback", "JSApi")
            // The whole message is taken as the route. A null message becomes an empty route, and
            // the answer is success either way.
            val url = msg?.toString() ?: ""
            getOwnerContext()?.let {
                url.routerBy(it, fromPage = 11)
            }
            jsCallback?.complete(
                JSBean(
                    200,
                    "success"
                ).toJson()
            )
        }

        @JavascriptInterface
        fun report(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge report $msg, $jsCallback", "JSApi")
            // type, event_id and page_id are all required. If any is missing, or the text is not
            // JSON, the answer is 300 and nothing is reported.
            msg?.let {
                var eventId = ""
                var pageId = ""
                var type = ""
                var param : JSONObject?= null
                var error = false
                try {
                    val jo = JSONObject(it.toString())
                    type = jo.getString("type")
                    eventId = jo.getString("event_id")
                    pageId = jo.getString("page_id")
                    if (jo.has("param")){
                        param = jo.getJSONObject("param")
                    }
                }catch (e:Exception){
                    error = true
                    e.printStackTrace()
                }
                if (error){
                    jsCallback?.complete(JSBean(300, "success").toJson())
                    return
                }

                // Extra parameters are attached only when "param" exists and has at least one key.
                val builder = if (param != null && param.length() > 0) {
                    reportBuilder(pageId, param)
                } else {
                    null
                }

                // "click" and "show" map to their own event types; any other type, including an
                // empty one, is reported as an action.
                when(type) {
                    "click" -> {
                        EventTracker.report(eventId, pageId, ActionType.EVENT_TYPE_CLICK, builder)
                    }
                    "show" -> {
                        EventTracker.report(eventId, pageId, ActionType.EVENT_TYPE_SHOW, builder)
                    }
                    else -> {
                        EventTracker.report(eventId, pageId, ActionType.EVENT_TYPE_ACTION, builder)
                    }
                }
                jsCallback?.complete(JSBean(200, "success").toJson())
            } ?: jsCallback?.complete(JSBean(300, "msg is null").toJson())
        }

        /**
         * 展示激励视频广告
         */
        @JavascriptInterface
        fun openAdsVideo(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                JSApiOpenAdsVideo(msg, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * 显示toast提示
         */
        @JavascriptInterface
        fun showToast(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                runShowToast(msg, jsCallback)
            }
        }

        @JavascriptInterface
        fun reportCoin(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge reportCoin $msg, $jsCallback", "JSApi")
            // Only acknowledges the call; it stores and reports nothing.
            jsCallback?.complete(JSBean(200, "success").toJson())
        }

        /**
         * 获取每日观看任务进度
         */
        @JavascriptInterface
        fun getCurDaliyWatchJobInfo(param: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getCurDailyWatchJobInfo $param, $jsCallback", "JSApi")
            // user_next_task_time is taken as seconds and turned into milliseconds; with no user
            // it is 0.
            val userNextTaskTime = User.get()?.user_next_task_time ?: 0
            val curDayWatchTime = userNextTaskTime * 1000
            val maxDaliyProgress = ConfigPresenter.getGoldCoinCycleMillis()
            // 向上取整到周期的整数倍
            val curDayWatchTimeModulo = if (curDayWatchTime % maxDaliyProgress != 0) {
                (maxDaliyProgress * (curDayWatchTime / maxDaliyProgress + 1))
            } else {
                curDayWatchTime
            }

            val recordWatchTime = ((SPUtils.getUser(0, "record_watch_time") as Int) * 1000)
            val progressval =
                ((recordWatchTime * (curDayWatchTime.toFloat() / curDayWatchTimeModulo)) / 1000f).toInt()
            jsCallback?.complete(
                JSBean(
                    200,
                    mapOf(
                        "maxDailyProgress" to userNextTaskTime,
                        "curDailyProgress" to progressval,
                        "curDailyState" to 0
                    )
                ).toJson()
            )
        }

        @JavascriptInterface
        fun requestPreloadAD(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge requestPreloadAD $msg, $jsCallback", "JSApi")
            // A fresh map is built for each request, so the current adTask is read at the time of
            // the call.
            val extra = LinkedHashMap<String, Any>()
            extra["ad_task"] = adTask
            RewardAdManager.preloadAd(activity = getOwnerActivity(), reportParams = extra)
        }

        @JavascriptInterface
        fun getCurDailyKbWatchJobInfo(msg: Any?, jsCallback: CompletionHandler<String>?) {
            try {
                logWarn("js_bridge getCurDailyKbWatchJobInfo $msg, $jsCallback", "JSApi")
                // With no user, the maximum is 0.
                val maxDaliyProgress = User.get()?.kbDailyMaxProgress ?: 0
                jsCallback?.complete(
                    JSBean(
                        200, mapOf(
                            "max_job_time" to maxDaliyProgress
                        )
                    ).toJson()
                )
            } catch (e: JSONException) {
                logWarn(e.message.toString(), null)
                jsCallback?.complete(JSBean(300, "msg is null").toJson())
            }
        }

        @JavascriptInterface
        fun updateUserKb(msg: Any?, jsCallback: CompletionHandler<String>?) {
            try {
                logWarn("js_bridge getCurDailyKbWatchJobInfo $msg, $jsCallback", "JSApi")
                // 请求接口
                getViewModel()?.viewModelScope?.launch { runUpdateUserKb(jsCallback) }

            } catch (e: JSONException) {
                logWarn(e.message.toString(), null)
                jsCallback?.complete(JSBean(300, "msg is null").toJson())
            }
        }
        /**
         * 获取当前预加载广告信息
         */
        @JavascriptInterface
        fun getCurrPreloadADInfo(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getCurrPreloadADInfo $msg, $jsCallback", "JSApi")
            try {
                // Any Throwable from the ad manager becomes a 300 answer with an empty map, so the
                // page always gets an answer.
                val cpm = RewardAdManager.getCachedEcpm()
                val params = HashMap<String, Int>()
                params["cpm"] = cpm
                jsCallback?.complete(JSBean(200, params).toJson())
            } catch (e: Throwable) {
                jsCallback?.complete(JSBean(300, HashMap<String, Int>()).toJson())
            }
        }

        @JavascriptInterface
        fun pageBrowserTime(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge pageBrowserTime msg=$msg, $jsCallback", "JSApi")
            autoCatchMainScope.launch {
                com.jz.jzdj.ui.activity.pageBrowserTime(msg, jsCallback)
            }
        }

        @JavascriptInterface
        fun getControlOfRiskHeaderInfo(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge getControlOfRiskHeaderInfo $msg, $jsCallback", "JSApi")
            val map = HashMap<String, String>()
            map["dev_token"] = AppInitHelper.devToken
            map["app_version"] = "4.15.0"
            map["device_platform"] = "android"
            // Model, brand and manufacturer are URL-encoded as UTF-8 so that spaces and non-ASCII
            // text survive as header values; for example "A B" becomes "A+B". The OS version is
            // sent unencoded.
            map["device_type"] =
                if (Build.MODEL == null) "" else URLEncoder.encode(Build.MODEL, "utf-8")
            map["device_brand"] =
                if (Build.BRAND == null) "" else URLEncoder.encode(Build.BRAND, "utf-8")
            map["manufacturer"] = if (Build.MANUFACTURER == null) {
                ""
            } else {
                URLEncoder.encode(
                    Build.MANUFACTURER,
                    "utf-8"
                )
            }
            map["user_agent"] = WebUAUtils.getWebSettingUa()
            map["os_version"] = Build.VERSION.RELEASE
            map["channel"] = ConfigPresenter.getChannel()
            map["raw_channel"] = ConfigPresenter.getChannelOrDefault()

            val jsResponseData = JSBean(
                200,
                map
            )
            jsCallback?.complete(jsResponseData.toJson())
        }

        @JavascriptInterface
        fun jsSetValueForKey(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge jsSetValueForKey $msg, $jsCallback", "JSApi")
            // Like getToken, storage writes are limited to pages on the app's host; any other page
            // gets JSBean.fail().
            if (!isAppPage()) {
                jsCallback?.complete(JSBean.fail())
                return
            }
            msg?.let {
                val jo = JSONObject(it.toString())
                val key = jo.getString("key")
                // The value is stored under the page's "key". A null message skips the write but
                // still answers success.
                SPUtils.string(jo.getString("value"), key)
            }
            jsCallback?.complete(JSBean(200, "success").toJson())
        }

        @JavascriptInterface
        fun jsObjectForKey(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge jsObjectForKey $msg, $jsCallback", "JSApi")
            // A null message means the page gets no answer. A key that was never written reads as
            // the empty-string default.
            msg?.let {
                val jo = JSONObject(it.toString())
                val value = SPUtils.getGlobal("", jo.getString("key")) as String
                jsCallback?.complete(JSBean(200, value).toJson())
            }
        }

        @JavascriptInterface
        fun showCoinDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge showCoinDialog $msg, $jsCallback", "JSApi")
            if (msg == null)
                return
            try {
                val modal = gson.fromJson(msg.toString(), JSRewardBean::class.java)
            } catch (e: JsonParseException) {
            }
        }

        @JavascriptInterface
        fun openSignInDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                openSignInDialog(msg, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun showObtainCoinDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                // Calls the same top-level handler as showCoinNewUserDialog, so the two bridge
                // names behave alike.
                showCoinNewUserDialog(msg, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun showCoinNewUserDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                showCoinNewUserDialog(msg, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }
        @JavascriptInterface
        fun checkShowNewUserWelfareDialog(msg: Any?, jsCallback: CompletionHandler<String>?) {
        }

        @JavascriptInterface
        fun closePage(params: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                closePage(params, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        @JavascriptInterface
        fun openRewardBrowserAd(params: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                openRewardBrowserAd(params, jsCallback, this@JSApi, this@WebviewJSBindHelper)
            }
        }

        /**
         * 获取abtest结果信息
         */
        @JavascriptInterface
        fun getABTestResult(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                getABTestResult(msg, jsCallback, this@JSApi)
            }
        }

        @JavascriptInterface
        fun changeStatusBarStyle(msg: Any?, jsCallback: CompletionHandler<String>?) {
            autoCatchMainScope.launch {
                this@WebviewJSBindHelper.changeStatusBarStyle(msg, jsCallback)
            }
        }
        /**
         * 第三方分享链接
         */
        @JavascriptInterface
        fun shareWithLink(params: Any?, jsCallback: CompletionHandler<String>?) {
            // A null argument fails at once; anything else goes to the top-level share function in
            // a coroutine.
            when (params) {
                null -> {
                    jsCallback?.complete(JSBean.fail())
                }

                else -> {
                    autoCatchMainScope.launch {
                        com.jz.jzdj.ui.activity.shareWithLink(params, jsCallback)
                    }
                }
            }
        }
        /**
         * 第三方分享图片
         */
        @JavascriptInterface
        fun shareWithImage(params: Any?, jsCallback: CompletionHandler<String>?) {
            when (params) {
                null -> {
                    jsCallback?.complete(JSBean.fail())
                }

                else -> {
                    autoCatchMainScope.launch {
                        com.jz.jzdj.ui.activity.shareWithImage(params, jsCallback)
                    }
                }
            }
        }

        /**
         * 添加桌面小组件
         */
        @JavascriptInterface
        fun requestPinWidget(msg: Any?, jsCallback: CompletionHandler<String>?) {
            logWarn("js_bridge requestPinWidget $msg, $jsCallback", "JSApi")
            // On devices without pin support, the answer is 300 and a toast is shown, both only
            // when a callback was given. The supported path sends no answer.
            if (!WidgetManager.isPinWidgetSupported()) {
                if (jsCallback != null) {
                    jsCallback.complete(
                        JSBean(
                            300,
                            "unsupported"
                        ).toJson()
                    )
                    "您的手机暂不支持添加小组件任务".toast()
                }
                return
            }
            var widgetType: String? = null
            msg?.let {
                try {
                    val jo = JSONObject(it.toString())
                    val data = jo.getString("widgetType")
                    // A blank widgetType, or JSON that cannot be parsed, leaves the type null, and
                    // the pin request still goes ahead with that null.
                    widgetType = if (!data.isBlank()) {
                        data
                    } else {
                        null
                    }
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
            }
            WidgetManager.requestPinWidgetToDesk(widgetType)
        }

        /**
         * 保存图片到相册
         */
        @JavascriptInterface
        fun storeToAlbum(msg: Any?, jsCallback: CompletionHandler<String>?) {
            val activity = getOwnerActivity()
            // Saving needs a BaseActivity owner and a message. Otherwise the page gets a failure
            // and nothing is saved.
            if (activity !is BaseActivity<*, *> || msg == null) {
                jsCallback?.complete(JSBean.fail())
                return
            }
            WebStoreToAlbumProcessor.store(activity, msg, jsCallback)
        }
    }

}

/**
 * Params block for a report sent from the page: every key of the page's param object goes into the
 * event under the same name. The page id is sent along as "page".
 */
private fun reportBuilder(pageId: String, param: JSONObject): EventTracker.ParamMap.() -> Unit = {
    putValue(pageId, "page")
    val keys = param.keys()
    while (keys.hasNext()) {
        val key = keys.next()
        // A missing value is sent as an empty string. A JSON null is sent as the text "null", and
        // nested objects or arrays are sent as their JSON text.
        putValue(param.opt(key)?.toString() ?: "", key)
    }
}

/**
 * Shows the page's text as a toast; an empty message is answered with 300 and shows nothing.
 */
private fun runShowToast(msg: Any?, jsCallback: CompletionHandler<String>?) {
    val text = msg?.toString()
    // A message of only whitespace also counts as empty.
    if (text.isNullOrBlank()) {
        jsCallback?.complete(JSBean(300, "msg is null").toJson())
        return
    }
    text.toast()
    jsCallback?.complete(JSBean(200, "success").toJson())
}

/**
 * Reads the account again, so the daily kb job follows the page's change, and answers the page
 * once the stored user is updated.
 */
private suspend fun runUpdateUserKb(jsCallback: CompletionHandler<String>?) {
    // The user is refreshed before the float job state is updated, so that update sees the new
    // account data. The page is answered only after both suspend steps finish.
    com.jz.jzdj.app.presenter.updateUserInfo()
    FloatGoldJobPresent.updateState()
    jsCallback?.complete(JSBean(200, "success").toJson())
}
