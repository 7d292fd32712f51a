/*
 * Picks the loader class for a strategy by its adnSrc string and then its adType string, returning
 * null for any pair not listed. For csj, feed and draw both go to a native or an express feed
 * loader depending on the strategy's native flag, and reward and fullscreen share one loader. For
 * bd only splash has a loader.
 */
package com.jz.ad.core.loader

import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.provider.adapter.bd.loader.BdSplashExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFeedExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFeedNativeAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjFullScreenVideoExpressAdLoader
import com.jz.ad.provider.adapter.csj.loader.CsjInterstitialExpressAdLoader

/** Makes the loader of a strategy from its ad network and ad type; null when none fits. */
object AdLoaderFactory {

    @JvmStatic
    fun create(strategy: AdConfigBean.AdStrategy): BaseAdLoader<*>? = when (strategy.adnSrc) {
        "csj" -> when (strategy.adType) {
            "feed", "draw" ->
                if (strategy.isNativeRender) CsjFeedNativeAdLoader(strategy) else CsjFeedExpressAdLoader(strategy)
            "reward", "fullscreen" -> CsjFullScreenVideoExpressAdLoader(strategy)
            "interstitial" -> CsjInterstitialExpressAdLoader(strategy)
            else -> null
        }
        "bd" -> when (strategy.adType) {
            "splash" -> BdSplashExpressAdLoader(strategy)
            else -> null
        }
        else -> null
    }
}
