/*
 * Adapts an OPPO rewarded video ad to GroMore's custom reward-video loader. load() builds one
 * RewardVideoAd for the configured slot and starts fetching it. The SDK listener turns OPPO events
 * (load result, play start, click, reward, complete, close, error) into the matching GroMore call*
 * callbacks. isReadyCondition() and showAd() act on the same mRewardVideoAd. onDestroy() releases
 * it and clears the field, after which readiness reads as not ready and showAd does nothing.
 */
package com.jz.ad.provider.adapter.gromore.adapter.oppo

import android.app.Activity
import android.content.Context
import android.text.TextUtils

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.heytap.msp.mobad.api.ad.RewardVideoAd
import com.heytap.msp.mobad.api.listener.IRewardVideoAdListener
import com.heytap.msp.mobad.api.params.RewardVideoAdParams
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils

import java.util.concurrent.TimeUnit

class OppoCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {

    private var mRewardVideoAd: RewardVideoAd? = null
    /**
     * True only when biddingType equals 1; in that case the load success carries the ad's eCPM as
     * a price.
     */
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    override fun load(
        context: Context?,
        adSlot: AdSlot?,
        mediationCustomServiceConfig: MediationCustomServiceConfig?
    ) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 发起请求")
        // A null service config returns without reporting either success or failure.
        mediationCustomServiceConfig ?: return

        // A null or empty slot ID is reported as load failure code -1 before any SDK object is
        // created.
        if (TextUtils.isEmpty(mediationCustomServiceConfig.adnNetworkSlotId)) {
            callLoadFail(-1, "msg")
            return
        }

        mRewardVideoAd = RewardVideoAd(
            context,
            mediationCustomServiceConfig.adnNetworkSlotId,
            object : IRewardVideoAdListener {
                override fun onLandingPageClose() {

                }

                // Reports the failure and then releases the ad through onDestroy(), so
                // mRewardVideoAd is null afterwards.
                override fun onAdFailed(code: Int, msg: String?) {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 请求失败")
                    callLoadFail(code, msg)
                    onDestroy()
                }

                // Only the (Int, String?) overload reports failures to GroMore; this overload does
                // nothing.
                override fun onAdFailed(code: String?) {

                }

                override fun onAdSuccess() {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 请求成功")
                    if (mRewardVideoAd != null) {
                        // For client bidding the eCPM is clamped at zero. An ecpm of -5 is
                        // reported as 0, and 120 is passed on as 120. Otherwise success is
                        // reported with no price.
                        if (isClientBidding()) {
                            val price = mRewardVideoAd?.ecpm ?: 0
                            callLoadSuccess(if (price >= 0) price else 0)
                        } else {
                            callLoadSuccess()
                        }
                    }else{
                        callLoadFail(9999,"没有返回数据")
                        onDestroy()
                    }
                }

                override fun onLandingPageOpen() {

                }

                override fun onReward(vararg args: Any?) {
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 奖励下发")
                    // Every OPPO reward event is passed on as verified, with an empty name, an
                    // amount of zero and no custom data.
                    callRewardVideoRewardVerify(object : MediationRewardItem {
                        override fun getRewardName(): String {
                            return ""
                        }

                        override fun getAmount(): Float {
                            return 0F
                        }

                        override fun getCustomData(): Map<String, Any?>? {
                            return null
                        }

                        override fun rewardVerify(): Boolean {
                            return true
                        }
                    })
                }

                override fun onVideoPlayClose(time: Long) {
                    callRewardVideoAdClosed()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 关闭回调")
                }

                override fun onVideoPlayComplete() {
                    callRewardVideoComplete()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 播放完成回调")
                }

                override fun onVideoPlayError(msg: String?) {
                    callRewardVideoError()
                }

                override fun onVideoPlayStart() {
                    callRewardVideoAdShow()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 曝光回调")
                }

                override fun onAdClick(time: Long) {
                    callRewardVideoAdClick()
                    AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 点击回调")
                }

            })

        val params = RewardVideoAdParams.Builder().setFetchTimeout(3000).build()

        mRewardVideoAd?.loadAd(params)

    }

    override fun receiveBidResult(win: Boolean, winnerPrice: Double, loseReason: Int, extra: Map<String, Any>?) {

    }

    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        // The isReady check runs on a pool thread, and this call waits at most 500 ms for it. A
        // timeout, an exception or a null result all count as not ready.
        val future = ThreadUtils.runOnThreadPool {
            if (mRewardVideoAd?.isReady == true) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return try {
            future.get(500, TimeUnit.MILLISECONDS)
                ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN oppo广告sdk 激励视频 调用展示")
        // Nothing is shown when the activity is null or finishing, and no callback is sent in that
        // case.
        if (activity != null && !activity.isFinishing) {
            mRewardVideoAd?.showAd()
        }
    }

    /**
     * Clearing the field after destroyAd() makes later isReadyCondition() and showAd() calls see
     * null.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardVideoAd?.destroyAd()
        mRewardVideoAd = null
    }

}
