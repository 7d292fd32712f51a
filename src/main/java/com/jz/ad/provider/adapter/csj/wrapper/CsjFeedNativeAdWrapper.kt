/*
 * Maps a CSJ feed ad's material onto the aggregator's ad model: text, images, interaction type and
 * compliance info are read from it, and the app's own views are registered with CSJ, which reports
 * clicks and shows back through the ad's callbacks.
 */
package com.jz.ad.provider.adapter.csj.wrapper

import android.view.View
import android.view.ViewGroup
import com.bytedance.sdk.openadsdk.TTFeedAd
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.model.AdComplianceInfo

/** A CSJ native feed ad, drawn by the app from its material. */
class CsjFeedNativeAdWrapper : AbstractAd<TTFeedAd>() {

    override fun getTitle(): String? = material.title

    override fun getDescription(): String? = material.description

    override fun getInitButtonText(): String? = material.buttonText

    /**
     * With no icon URL, the first image is used as the icon.
     */
    override fun getIconUrl(): String? = material.iconUrl ?: imageList?.firstOrNull()

    /**
     * An empty image list is reported as null, as if there were none.
     */
    override fun getImageList(): List<String>? = material.imageList.takeIf { it.isNotEmpty() }

    /** CSJ: 4 download, 5 dial, 3 browser; ours: 1 download, 0 web page. */
    override fun getInteractionType(): Int = if (material.interactionType == 4) 1 else 0

    override fun getAdView(context: android.content.Context): View? = material.adView

    override fun getAdComplianceInfo(): AdComplianceInfo? = material.complianceInfo?.let {
        AdComplianceInfo(it.appName, it.appVersion, it.developerName, it.privacyUrl, it.permissionUrl, it.functionDescUrl)
    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        // A plain click and a creative click each count as an ad click.
        material.registerViewForInteraction(container, clickViewList, creativeViewList, object : TTFeedAd.AdInteractionListener {
            override fun onAdClicked(view: View, ad: TTFeedAd) = callAdClickCallback()

            override fun onAdCreativeClick(view: View, ad: TTFeedAd) = callAdClickCallback()

            override fun onAdShow(ad: TTFeedAd) = callAdShowCallback()
        })
    }

    override fun onDestroy() {
        material.destroy()
    }
}
