package com.jz.ad.provider.adapter.csj.wrapper

import android.app.Activity
import android.content.Context
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd
import com.jz.ad.core.model.AbstractAd

/**
 * A CSJ full-screen video ad. Used for reward scenes, it grants the reward when the video is
 * watched to the end, and refuses it when skipped.
 */
open class CsjFullScreenVideoExpressAdWrapper : AbstractAd<TTFullScreenVideoAd>() {

    protected open val grantsReward = true

    override fun getAdPatternType(): Int = 121

    override fun showInner(context: Context?) {
        if (context !is Activity) return
        material.setFullScreenVideoAdInteractionListener(object : TTFullScreenVideoAd.FullScreenVideoAdInteractionListener {
            override fun onAdShow() = callAdShowCallback()

            override fun onAdVideoBarClick() = callAdClickCallback()

            override fun onAdClose() = callAdClose()

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
                if (grantsReward) callAdReward(true)
            }

            override fun onSkippedVideo() {
                if (grantsReward) callAdReward(false)
            }
        })
        material.showFullScreenVideoAd(context)
    }
}
