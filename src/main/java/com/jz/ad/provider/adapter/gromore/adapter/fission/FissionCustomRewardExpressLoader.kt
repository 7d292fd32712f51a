/*
 * Adapts Fission rewarded videos to the mediation SDK's custom reward loader. load requests one ad
 * and stores it in mRewardVideoAd, then reports success, with a price when client bidding applies.
 * It also wires the ad's interaction events to the matching call* methods. isValid follows the
 * material-cache callbacks and is what isReadyCondition reports, so an ad counts as ready only
 * once its material is cached. showAd, receiveBidResult and onDestroy all act on the stored ad and
 * do nothing while it is null.
 */
package com.jz.ad.provider.adapter.gromore.adapter.fission

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.mediation.MediationConstant
import com.bytedance.sdk.openadsdk.mediation.bridge.custom.reward.MediationCustomRewardVideoLoader
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig
import com.bytedance.sdk.openadsdk.mediation.custom.MediationRewardItem
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.ThreadUtils
import com.zm.fissionsdk.api.FissionSdk
import com.zm.fissionsdk.api.FissionSlot
import com.zm.fissionsdk.api.interfaces.IFissionLoadManager
import com.zm.fissionsdk.api.interfaces.IFissionRewardVideo

import java.util.concurrent.TimeUnit

class FissionCustomRewardExpressLoader : MediationCustomRewardVideoLoader() {
    /**
     * Ad from the latest successful load; cleared by onDestroy, which also runs after a failed
     * load.
     */
    private var mRewardVideoAd: IFissionRewardVideo? = null
    /**
     * Set only by the material-cache callbacks; onDestroy does not reset it.
     */
    private var isValid = false
    
    fun isClientBidding(): Boolean {
        return biddingType == 1
    }

    /**
     * Reads isValid on a pool thread and waits at most 500 ms. A timeout, an interruption, an
     * execution error or a null result all map to AD_IS_NOT_READY.
     */
    override fun isReadyCondition(): MediationConstant.AdIsReadyStatus {
        val future = ThreadUtils.runOnThreadPool {
            if (isValid) {
                MediationConstant.AdIsReadyStatus.AD_IS_READY
            } else {
                MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
            }
        }
        return try {
            future[500, TimeUnit.MILLISECONDS] ?: MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        } catch (e: Exception) {
            MediationConstant.AdIsReadyStatus.AD_IS_NOT_READY
        }
    }

    override fun load(context: Context?, adSlot: AdSlot?, serverConfig: MediationCustomServiceConfig?) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 发起请求")
        // A null serverConfig returns without any callback.
        if (serverConfig == null) return
        if (TextUtils.isEmpty(serverConfig.adnNetworkSlotId)) {
            callLoadFail(-1, "msg")
            return
        }

        // Count 1 asks for one ad; only the first returned ad is used.
        val slot = FissionSlot.Builder()
            .setContext(context)
            .setSlotType(5)
            .setSlotId(serverConfig.adnNetworkSlotId)
            .setCount(1)
            .build()

        FissionSdk.getLoadManager().loadRewardVideo(
            slot, object : IFissionLoadManager.RewardVideoLoadListener {
                override fun onError(code: Int, msg: String) {
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 请求失败code=$code,msg=$msg")
                    callLoadFail(code, msg)
                    // Calling onDestroy after a failure also runs super.onDestroy and drops any ad
                    // kept from an earlier load.
                    onDestroy()
                }

                override fun onLoad(rewardVideoAds: List<IFissionRewardVideo>?) {
                    AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 请求成功")

                    if (rewardVideoAds == null || rewardVideoAds.isEmpty()) {
                        callLoadFail(9999, "没有返回数据")
                        onDestroy()
                        return
                    }

                    // Stored before success is reported, so later receiveBidResult, showAd and
                    // onDestroy calls act on this ad.
                    mRewardVideoAd = rewardVideoAds[0]
                    if (isClientBidding()) {
                        val ecpm = mRewardVideoAd?.eCpm ?: 0
                        // Negative eCpm is clamped to 0: eCpm -5 reports price 0, and eCpm 800
                        // reports 800. A null ad also gives 0.
                        val price = if (ecpm >= 0) ecpm else 0
                        callLoadSuccess(price)
                        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 是bidding广告，获取的ecpm是:$price")
                    } else {
                        callLoadSuccess()
                    }

                    // Maps each Fission interaction event to the mediation call of the same kind;
                    // onShowFailed is not forwarded.
                    mRewardVideoAd?.setRewardInteractionListener(object : IFissionRewardVideo.RewardVideoInteractionListener {
                        override fun onRewardVerify(successful: Boolean, amount: Int, extra: Bundle?) {
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 奖励下发 $successful")
                            // Only the success flag is passed through. The amount and extra from
                            // the Fission SDK are dropped, so the reward item always reports
                            // amount 0 and an empty name.
                            callRewardVideoRewardVerify(object : MediationRewardItem {
                                override fun rewardVerify() = successful
                                override fun getRewardName() = ""
                                override fun getAmount() = 0f
                                override fun getCustomData(): Map<String, Any>? = null
                            })
                        }

                        override fun onClick(view: View?) {
                            callRewardVideoAdClick()
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 点击回调")
                        }

                        override fun onShow() {
                            callRewardVideoAdShow()
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 曝光回调")
                        }

                        override fun onClose() {
                            callRewardVideoAdClosed()
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 关闭回调")
                        }

                        override fun onVideoError() {
                            callRewardVideoError()
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 视频播放失败")
                        }

                        override fun onVideoComplete() {
                            callRewardVideoComplete()
                            AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 播放完成回调")
                        }

                        override fun onShowFailed(code: Int, msg: String?) {}
                    })
                }

                // The cache outcome drives readiness: success sets isValid, and failure clears it.
                override fun onMaterialCached() {
                    isValid = true
                }

                override fun onMaterialCacheFailed(code: Int, msg: String?) {
                    isValid = false
                }
            }
        )
    }

    /**
     * super.onDestroy runs first, then the held ad is destroyed and released.
     */
    override fun onDestroy() {
        super.onDestroy()
        mRewardVideoAd?.destroy()
        mRewardVideoAd = null
    }

    /**
     * winnerPrice is sent as its Double string, e.g. 3.0 becomes "3.0". Nothing is called when no
     * ad is held.
     */
    override fun receiveBidResult(
        isWin: Boolean,
        winnerPrice: Double,
        loserExtraCode: Int,
        ext: MutableMap<String, Any>?
    ) {
        if (isWin) {
            mRewardVideoAd?.onBidSuccess(winnerPrice.toString())
        } else {
            mRewardVideoAd?.onBidFail(winnerPrice.toString(), "")
        }
    }

    override fun showAd(activity: Activity?) {
        AdLog.print("gromore自定义ADN 飞梭广告sdk 激励视频 调用展示")
        // A null or finishing activity skips the show silently, with no failure callback.
        if (activity == null || activity.isFinishing) return
        mRewardVideoAd?.showReward(activity)
    }
}
