/*
 * Shows a warm-start splash ad full screen and closes itself when the ad run ends. initView hands
 * the ad container and a HotSplashAdListener to JzAGGAds, which loads and shows the ad at once. It
 * also starts a fallback coroutine that closes the screen if nothing else does. finishWithMinDelay
 * keeps the screen up at least minShowTime from onCreate unless an error is reported. finishSplash
 * cancels the fallback before finishing.
 */
package com.jz.jzdj.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.jz.ad.JzAGGAds
import com.jz.ad.core.LoadParams
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.databinding.HotSplashActivityBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.base_module.baseUI.BaseViewModel
import app.ui.callbacks.HotSplashAdListener
import app.ui.callbacks.HotSplashRunnable
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.listener.appEventFlow
import app.log2.logWarn

@Route(path = "/app/splash/hot")
class HotSplashActivity : BaseActivity<BaseViewModel, HotSplashActivityBinding>(R.layout.hot_splash_activity) {

    private var startTime: Long = 0


    var splashJob: Job? = null
    /**
     * Lazy, so it is read once, on first use.
     */
    private val adShowTime: Long by lazy {
        OtherConfigUtil.splashTimeOutMillis
    }
    private val minShowTime = 2000


    override fun onCreate(savedInstanceState: Bundle?) {
        // Taken before super.onCreate so the minimum-time check counts the base setup as shown
        // time.
        startTime = SystemClock.elapsedRealtime()
        super.onCreate(savedInstanceState)
        window?.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
    }

    override fun initView() {
        // 直接设置沉浸式栏参数后初始化
        immersionBar.run {
            statusBarColorInt(0)
            fullScreen(true)
            init()
        }
        // A zero value starts no fallback timer, so closing is left to the ad listener.
        if (adShowTime != 0L) {
            splashJob = lifecycleScope.launch {
                try {
                    // Adds the same 3500 ms given to splashTimeOut. For example, 5000 ms becomes
                    // 8500 ms before the forced close.
                    delay(adShowTime + 3500)
                    finishSplash()
                    logWarn("热启开屏广告${adShowTime}ms倒计时结束", "zdg")
                    Throwable("热启开屏广告${adShowTime}ms倒计时结束")
                } catch (e: Exception) {
                    Throwable("热启开屏广告${adShowTime}s倒计时异常")
                }
            }
        }

        val bottom = layoutInflater.inflate(R.layout.ad_splash_ad_bottom_view, null)

        // The loaded ad shows at once in splashContainer: the listener only hears how it ends.
        val loadParams = LoadParams.newBuilder()
            .loadAndShow(true)
            .fullSplash(true)
            .shakable(true)
            .splashTimeOut(3500)
            .splashBottomArea(bottom)
            .build()
        // 传入广告要展示的ViewGroup和广告位id
        JzAGGAds.getInstance().load(
            "warmsplash",
            binding.splashContainer,
            loadParams,
            HotSplashAdListener(this)
        )
    }

    override fun onDestroy() {
        appEventFlow.post(false)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        EventTracker.report("hot_page_splash", "hot_page_splash", ActionType.EVENT_TYPE_SHOW, null)
    }

    override fun getLabel(): String = "hot_page_splash"

    override fun showToolBar(): Boolean = false

    override fun statusToNavLightMode(): Pair<Boolean, Boolean?> {
        return Pair(false, null)
    }

    override fun registerEventBus(): Boolean {
        return false
    }

    /**
     * Left empty so the back key cannot leave the splash before it finishes.
     */
    override fun onBackPressed() {

    }

    fun finishSplash() {
        // Cancelling stops the fallback timer from finishing the activity a second time.
        splashJob?.cancel(null)
        splashJob = null
        finish()
        overridePendingTransition(0, 0)
    }

    companion object {

        /*完成开屏逻辑*/
        fun finishWithMinDelay(activity: HotSplashActivity, isException: Boolean) {
            val currentTime = SystemClock.elapsedRealtime()
            val showTime = currentTime - activity.startTime
            // Example: 500 ms after onCreate with no error, the finish is posted 1500 ms later.
            // After an error, or once 2000 ms have passed, it finishes at once.
            if (!isException && showTime < activity.minShowTime) {
                //未异常且不足最少展示时间时 需延迟自动完成， 要不展示时间过短
                val delayMillis = activity.minShowTime - showTime
                // Needs a Looper on the calling thread, otherwise the !! throws.
                Handler(Looper.myLooper()!!).postDelayed(
                    HotSplashRunnable(activity), delayMillis
                )
            } else {
                activity.finishSplash()
            }
        }
    }

}
