/*
 * Wraps a fusion SplashAd for the core ad model; registering views both attaches the listener and
 * shows the ad in the given container. The SDK's exposure event, not its show event, is reported
 * to the core as the show.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.view.View
import android.view.ViewGroup
import com.pelvavik.fusionsdk.api.SplashAd

class FusionSplashExpressAdWrapper : FusionBaseAdWrapper<SplashAd>() {

    override fun isValidAd(): Boolean {
        return material.isValid()
    }

    override fun getAdPatternType(): Int {
        return 118
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>
    ) {
        material.setAdInteractionListener(object : SplashAd.AdInteractionListener {
            override fun onAdClose() {
                callAdClose()
            }

            override fun onAdExposure() {
                callAdShowCallback()
            }

            override fun onAdShow() {
                logAdD("fusion onAdShow cal back")
            }

            override fun onAdClicked() {
                callAdClickCallback()
            }
        })
        // The listener is attached before showAd, so events fired during display reach the core
        // callbacks.
        material.showAd(container)
    }

    override fun getSubSrc(ad: SplashAd): String? =
        when {
            ad.unionType == 4 -> {
                "ks"
            }
            ad.unionType == 2 -> {
                "gdt"
            }
            else -> null
        }

    override fun onDestroy() {
        // Unlike the draw and reward wrappers, the base teardown and its destroy callback run
        // before the SDK object is released.
        super.onDestroy()
        material.destroy()
    }
}
