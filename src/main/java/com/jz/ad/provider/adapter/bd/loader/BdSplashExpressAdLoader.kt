/*
 * Loads a Baidu splash ad sized to the screen and turns the SDK's splash callbacks into the
 * wrapper's show, click, skip and close events. getWrapper creates the wrapper and keeps it in
 * mSplashWrapper, and loadAd builds the request and stores the SplashAd in mSplashAd; the SDK
 * listener reaches both through these fields. When the wrapper's show callback runs, a delayed
 * runnable is posted that closes the ad unless a click or close came first, and click, dismiss,
 * skip and cache failure cancel it. The flags mAlreadyCallClose, mAlreadyCallClick and
 * mNeedReportFail keep close and load-failure reports from being sent twice.
 */
package com.jz.ad.provider.adapter.bd.loader

import android.content.Context
import com.baidu.mobads.sdk.api.RequestParameters
import com.baidu.mobads.sdk.api.SplashAd
import com.baidu.mobads.sdk.api.SplashInteractionListener
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.Sync
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.bd.BdEcpmHelper
import com.jz.ad.provider.adapter.bd.captor.BdMaterialCaptor
import com.jz.ad.provider.adapter.bd.wrapper.BdSplashExpressAdWrapper

/**
 * desc: 百度开屏广告加载
 */
class BdSplashExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<SplashAd>(adStrategy) {

    private var mSplashAd: SplashAd? = null
    private var mSplashWrapper: BdSplashExpressAdWrapper? = null
    /**
     * Set by the timeout runnable, dismiss or skip, and read by onAdDismissed and the timeout
     * runnable, so those paths forward close at most once.
     */
    private var mAlreadyCallClose = false
    /**
     * Once a click is seen, the timeout runnable no longer closes the ad.
     */
    private var mAlreadyCallClick = false
    /**
     * Stays true until onADLoaded or the first onAdFailed, and a failure is reported as a load
     * failure only while it is true.
     */
    private var mNeedReportFail = true

    //开屏检测runnable
    private var mCountDownRunnable = Runnable { this.runCountDownTimeout(adStrategy) }

    override fun getWrapper(): AbstractAd<SplashAd> {
        return BdSplashExpressAdWrapper().apply {
            mSplashWrapper = this

            // Posted with a 6500 delay once the wrapper reports showing, and cancelled by click,
            // dismiss, skip or cache failure; if it still runs, runCountDownTimeout closes the ad.
            showCallback = {
                Sync.runOnMain(mCountDownRunnable, 6500)
            }
        }
    }

    override fun loadAd(context: Context) {
        //配置全屏才渲染全屏
        val isFullSplash = loadParams?.fullSplash ?: true
        // Both dimensions are taken in dp: the width from getScreenWidthDp, and the height by
        // converting the real screen height from px.
        val screenWidthPx = UIUtils.getScreenWidthDp(context).toFloat()
        //获取屏幕宽度
        UIUtils.getScreenWidthInPx(context)
        val screenHeightPx = UIUtils.px2dip(context, UIUtils.getRealScreenHeight(context))
        // A non-full splash uses four fifths of the height, so an 800 dp screen gives 640 dp.
        val splashHeightPx = if (isFullSplash) {
            screenHeightPx.toFloat()
        } else {
            (screenHeightPx * 4 / 5.0f)
        }

        AdLog.print(
            adStrategy.adScene,
            "bd splash splashWidthPx=$screenWidthPx, splashHeightPx=$splashHeightPx"
        )

        // The request size is the dp values truncated to Int. The timeout extra falls back to 4200
        // when loadParams has no splashTimeOut, and fetchAd is sent as false.
        val requestParameters = RequestParameters.Builder()
            .setHeight(splashHeightPx.toInt())
            .setWidth(screenWidthPx.toInt())
            //自定义超时时间
            .addExtra(
                "timeout",
                (loadParams?.splashTimeOut ?: 4200).toString()
            )
            .addExtra("fetchAd", false.toString())
            .build()

        // mSplashAd is assigned in apply before load() runs, so onADLoaded can dereference it.
        SplashAd(
            context.applicationContext,
            adStrategy.addi,
            requestParameters,
            object : SplashInteractionListener {
                override fun onAdPresent() {

                }

                override fun onADLoaded() {
                    mNeedReportFail = false
                    AdLog.print(adStrategy.adScene, "bd splash onADLoaded")
                    // Hands the single SplashAd to the base loader as a one-element list.
                    onLoadSuccess(arrayListOf(mSplashAd!!))
                }

                override fun onAdCacheFailed() {
                    // Cancels the pending timeout and reports close straight away.
                    Sync.removeRunnable(mCountDownRunnable)
                    AdLog.print(adStrategy.adScene, "bd splash onAdCacheFailed")
                    mSplashWrapper?.callAdClose()
                }

                override fun onAdCacheSuccess() {
                    AdLog.print(adStrategy.adScene, "bd splash onAdCacheSuccess")
                }

                override fun onAdClick() {
                    Sync.removeRunnable(mCountDownRunnable)
                    mAlreadyCallClick = true
                    mSplashWrapper?.callAdClickCallback()
                }

                override fun onAdDismissed() {
                    // A close already sent by the timeout runnable is not repeated, and the flag
                    // is then set so that later paths skip it as well.
                    Sync.removeRunnable(mCountDownRunnable)
                    AdLog.print(adStrategy.adScene, "bd splash onAdDismissed mAlreadyCallClose=$mAlreadyCallClose")
                    if (!mAlreadyCallClose) {
                        mSplashWrapper?.callAdClose()
                    }
                    mAlreadyCallClose = true
                }

                override fun onAdExposed() {
                    AdLog.print(adStrategy.adScene, "bd splash onAdExposed")
                    mSplashWrapper?.callAdShowCallback()
                }

                override fun onAdFailed(reason: String?) {
                    // Only a failure arriving before onADLoaded, and only the first one, reaches
                    // onLoadAdFail with code -1; any later failure is only logged.
                    if (mNeedReportFail) {
                        onLoadAdFail(-1, reason)
                    } else {
                        AdLog.print(adStrategy.adScene, "bd splash onAdFailed reason=$reason")
                    }
                    mNeedReportFail = false
                }

                override fun onAdSkip() {
                    AdLog.print(adStrategy.adScene, "bd splash onAdSkip")
                    mSplashWrapper?.callAdSkipped()
                    Sync.removeRunnable(mCountDownRunnable)
                    // Marking the ad closed here means a following onAdDismissed sends no second
                    // close.
                    mAlreadyCallClose = true
                }

                override fun onLpClosed() {
                    AdLog.print(adStrategy.adScene, "bd splash onLpClosed")
                }

            }).apply {
            mSplashAd = this
        }.load()
    }

    override fun materialCapture(list: List<AbstractAd<SplashAd>>) {
        //商业素材收集
        BdMaterialCaptor.capture(list)
    }

    override fun getEcpm(wrapper: AbstractAd<SplashAd>, data: SplashAd): Int {
        // The SDK's ecpmLevel is converted by BdEcpmHelper for this scene.
        return BdEcpmHelper.getEcpm(adStrategy.adScene, data.ecpmLevel)
    }

    private fun runCountDownTimeout(adStrategy: AdConfigBean.AdStrategy) {
        // Does nothing if the ad was already closed or clicked, so an ad the user clicked stays
        // open.
        if (!this.mAlreadyCallClose && !this.mAlreadyCallClick) {
            AdLog.print(adStrategy.adScene, "timeout close")
            this.mAlreadyCallClose = true
            mSplashWrapper?.callAdClose()
        }
    }
}
