/*
 * Requests full-screen video template ads and reports at most one ad per request. loadAd starts
 * from the screen width and real screen height in dp, lets loadParams override them, and logs the
 * result. Success is reported only from onFullScreenVideoCached with an ad, so the base loader
 * hears of the ad once the SDK signals it is cached. getEcpm and updateInfo read mediaExtraInfo as
 * the feed loaders do.
 */
package com.jz.ad.provider.adapter.csj.loader

import android.content.Context
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.AdErrors
import com.jz.ad.core.loader.BaseAdLoader
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.UIUtils
import com.jz.ad.provider.adapter.csj.CsjAdManager
import com.jz.ad.provider.adapter.csj.CsjEcpmHelper
import com.jz.ad.provider.adapter.csj.wrapper.CsjFullScreenVideoExpressAdWrapper

/**
 * 全屏视频模板广告
 */
class CsjFullScreenVideoExpressAdLoader(adStrategy: AdConfigBean.AdStrategy) :
    BaseAdLoader<TTFullScreenVideoAd>(adStrategy) {

    override fun getWrapper(): AbstractAd<TTFullScreenVideoAd> {
        return CsjFullScreenVideoExpressAdWrapper()
    }

    override fun loadAd(context: Context) {
        var acceptedWidth = UIUtils.getScreenWidthDp(context).toFloat()
        var acceptedHeight = UIUtils.getRealScreenHeightDp(context).toFloat()
        loadParams?.let {
            // The width override needs a value above 375 dp: 360 keeps the screen width, while 400
            // is used. The height override needs a value above 0.
            if (it.getAcceptedAdWidthDp() > 375f && it.getAcceptedAdWidthDp() < 10000f) {
                acceptedWidth = it.getAcceptedAdWidthDp()
            }
            if (it.getAcceptedAdHeightDp() > 0f && it.getAcceptedAdHeightDp() < 10000f) {
                acceptedHeight = it.getAcceptedAdHeightDp()
            }
        }

        AdLog.print(
            adStrategy.adScene,
            "loadAd adStrategy.addi=${adStrategy.addi} acceptedWidth=$acceptedWidth, acceptedHeight=$acceptedHeight"
        )

        val adSlot = AdSlot.Builder()
            .setCodeId(adStrategy.addi)
            .setExpressViewAcceptedSize(acceptedWidth, acceptedHeight) //期望模板广告view的size,单位dp(如果宽度填写为0，则默认填充屏幕宽度) 高度0为自适应高度
            .setAdCount(adStrategy.adRequestCount)
            .build()
        CsjAdManager.get().createAdNative(context).loadFullScreenVideoAd(
            adSlot, object : TTAdNative.FullScreenVideoAdListener {
                // Intentionally empty: success waits for the cached callback, so this loader never
                // reports an ad from the load callback.
                override fun onFullScreenVideoAdLoad(ad: TTFullScreenVideoAd?) {

                }

                override fun onFullScreenVideoCached(ad: TTFullScreenVideoAd?) {
                    if (ad != null) {
                        // The single ad is wrapped in a one-element list to fit onLoadSuccess,
                        // whatever adRequestCount asked for.
                        onLoadSuccess(mutableListOf(ad))
                    } else {
                        onLoadAdFail(AdErrors.ErrorEmpty.code, AdErrors.ErrorEmpty.msg)
                    }
                }

                // This overload has no ad to report, so it is left empty and only the overload
                // with the ad completes the load.
                override fun onFullScreenVideoCached() {

                }

                override fun onError(code: Int, message: String?) {
                    // The SDK's error code and message are forwarded unchanged.
                    onLoadAdFail(code, message)
                }
            }
        )
    }

    override fun getEcpm(
        wrapper: AbstractAd<TTFullScreenVideoAd>,
        data: TTFullScreenVideoAd
    ): Int {
        return CsjEcpmHelper.getMaterialEcpm(data.mediaExtraInfo)
    }

    override fun updateInfo(
        wrapper: AbstractAd<TTFullScreenVideoAd>,
        data: TTFullScreenVideoAd
    ) {
        // Any exception while reading request_id, such as a failed cast, is logged instead of
        // thrown, so updateInfo never fails.
        try {
            data.mediaExtraInfo?.let { info ->
                wrapper.setAdnAdRequestId(info["request_id"] as String?)
            }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }
}
