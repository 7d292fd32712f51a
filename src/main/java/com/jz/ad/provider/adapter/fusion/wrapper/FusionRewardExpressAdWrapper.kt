/*
 * Wraps a fusion RewardVideoAd for the core ad model. Registering views only attaches the
 * interaction listener, which forwards close, show, click, completion and reward events. showInner
 * then plays the ad, and onDestroy releases the SDK object before the base teardown runs the
 * destroy callback.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.utils.AdLog
import com.pelvavik.fusionsdk.api.RewardVideoAd

class FusionRewardExpressAdWrapper : FusionBaseAdWrapper<RewardVideoAd>() {

    private fun setAdListener() {
        material.setAdInteractionListener(object : RewardVideoAd.AdInteractionListener {
            override fun onAdClose() {
                callAdClose()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onReward(rewardInfo: String?) {
                // rewardInfo is not read, and every reward event is reported as granted.
                callAdReward(true)
            }
        })
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        setAdListener()
    }

    override fun isValidAd(): Boolean {
        return material.isValid()
    }

    override fun getAdPatternType(): Int {
        return 121
    }

    /**
     * Uses the same mapping as the other wrappers: SDK 0 gives 1, and anything else gives 0.
     */
    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun getSubSrc(ad: RewardVideoAd): String? =
        when {
            ad.unionType == 4 -> {
                "ks"
            }
            ad.unionType == 2 -> {
                "gdt"
            }
            else -> null
        }


    override fun showInner(context: Context?) {
        // Only an Activity context leads to showAd; with any other context, or null, the call does
        // nothing.
        if (context is Activity) {
            logAdD("fusion reward show:${material.isValid}")
            AdLog.print(adScene, "show")
            material.showAd(context)
        }
    }

    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }
}
