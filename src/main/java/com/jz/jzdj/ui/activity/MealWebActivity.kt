/*
 * Hosts the meal H5 page in a DWebView and hands JS binding and URL building to MealWebHelper.
 * initData creates the helper and sets up the web view. onNewIntent swaps in the new intent, calls
 * handleIntent and reloads using a URL the helper builds from the activity's autoSign and source
 * fields. The lifecycle callbacks forward pause and resume to the web view and store the last open
 * time. On destroy, the helper's web view reference is cleared before the view is released.
 */
package com.jz.jzdj.ui.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.ActivityMealWebBinding
import com.jz.jzdj.ui.viewmodel.WelfareWebViewModel
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import com.lib.dsbridge.bridge.wendu.releaseWebView
import kotlin.jvm.JvmField

/**
 * 口粮WebView Activity
 */
@Route(path = "/app/meal")
class MealWebActivity: BaseFloatViewActivity<WelfareWebViewModel, ActivityMealWebBinding>(R.layout.activity_meal_web) {

    override fun getLabel(): String = "page_h5_food"

    val mealWebUrl: String = NetUrl.URL_MEAL_WEB

    private var webHelper: MealWebHelper? = null

    /**
     * Only the exact value "1" becomes autoSign=1 in MealWebHelper.getUrl, so any other string
     * sends autoSign=0.
     */
    @Autowired(name = "auto_sign")
    @JvmField
    var autoSign: String = "0"//default("0"): not auto sign; "1": auto sign

    @Autowired(name = "source")
    @JvmField
    var source: String = ""

    override fun registerEventBus(): Boolean {
        return false
    }

    override fun initData() {
        webHelper = MealWebHelper(this, binding.webView)
        webHelper?.setupWebView()
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that handleIntent and later intent reads see the new
        // extras, not the launch ones.
        setIntent(intent)
        handleIntent()
        webHelper?.let { helper ->
            // 记录 URL 加载开始时间
            helper.loadStartTime = TimeDateUtils.currentTime()
            // getUrl puts the current millis into timeStamp, so each reload requests a different
            // URL.
            helper.dWebView?.loadUrl(helper.getUrl())
        }
    }

    override fun onPause() {
        binding.webView.onPause()
        super.onPause()
    }

    override fun showToolBar(): Boolean {
        return false
    }

    override fun onResume() {
        super.onResume()
        // 记录最近一次打开口粮页的时间
        SPUtils.put(TimeDateUtils.currentTime(), "meal_notify_last_time")
    }

    override fun onResumeSafely() {
        super.onResumeSafely()
        binding.webView.onResume()
    }

    override fun onReturnToPage() {
        // 通知 H5 页面 viewWillAppear
        webHelper?.dWebView?.f("viewWillAppear")
    }

    override fun onDestroy() {
        // Once this is null, the safe calls in onNewIntent and onReturnToPage do nothing after
        // destroy.
        webHelper?.dWebView = null
        releaseWebView(binding.webView)
        super.onDestroy()
    }
}
