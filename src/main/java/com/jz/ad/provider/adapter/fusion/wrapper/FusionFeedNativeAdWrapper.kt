/*
 * Adapts a fusion FeedAd to the core native ad model by translating its fields, status codes and
 * events into core values. registerViewForInteraction first attaches the listeners and then lets
 * the SDK bind clicks on the container and click views. getAdView sets up video playback from
 * loadParams and returns the SDK's video view. The getters map known SDK codes onto core codes and
 * fall back to the parent's value for unknown codes.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import android.content.Context
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import com.jz.ad.provider.adapter.fusion.R
import com.pelvavik.fusionsdk.api.FeedAd
import com.pelvavik.fusionsdk.model.VideoOption

class FusionFeedNativeAdWrapper : FusionBaseAdWrapper<FeedAd>() {

    private fun setAdListener() {
        material.setAdInteractionListener(object : FeedAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        })
        material.setVideoListener(object : FeedAd.VideoListener {

            override fun onVideoComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(code: Int, message: String?) {
                callAdVideoLoadError(code, message)
            }

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoPause() {
                callAdVideoPlayPause()
            }

            override fun onVideoResume() {
                callAdVideoPlayContinue()
            }

            override fun onVideoStart() {
                callAdVideoPlayStart()
            }

            // A stop is reported the same way as a pause, so the core cannot tell the two apart.
            override fun onVideoStop() {
                callAdVideoPlayPause()
            }

            // Video clicks are not forwarded to any core callback.
            override fun onVideoClicked() {
            }
        })
    }

    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        adWidgetHelper: AdWidgetHelper?
    ) {
        setAdListener()
        material.registerViewForInteraction(
            container,
            clickViewList
        )
    }

    override fun getAdView(context: Context): View? {
        // The video view may be null; the video option is still applied, and null is then
        // returned.
        val videoView = material.videoView
        loadParams?.run {
            if (!allowFullClick) {
                if (null != videoView) {
                    // Swallow clicks on the video so they are not taken as ad clicks
                    videoView.setOnClickListener { }
                }
            }
        }

        // The autoplay policy is fixed at 1, while muting and user control are enabled only when
        // loadParams exists and asks for them, so a null loadParams means unmuted playback with no
        // user control.
        val option =
            VideoOption.Builder()
                .setAutoPlayPolicy(1)
                .setAutoPlayMuted(null != loadParams && loadParams!!.videoPlayMuted)
                .setEnableUserControl(null != loadParams && loadParams!!.canInterruptVideoPlay)
                .build()
        material.setVideoOption(option)
        return videoView
    }

    override fun isValidAd(): Boolean {
        return material.isValid()
    }

    /**
     * creativeType 4 becomes 114, the four listed types become 111, 167772163 becomes 112, and any
     * other type uses the parent's pattern type.
     */
    override fun getAdPatternType(): Int =
        when (material.creativeType) {
            4 -> 114
            33554433, 33554435, 33554436, 167772162 -> 111
            167772163 -> 112
            else -> super.getAdPatternType()
        }

    override fun getDescription(): String? =
        material.desc

    override fun getTitle(): String? =
        material.title

    override fun getInitButtonText(): String? =
        material.buttonText

    /**
     * Without an SDK icon URL, the first entry of getImageList is used; a null or empty list, or
     * an exception, yields null.
     */
    override fun getIconUrl(): String? {
        return if (null != material.iconUrl) {
            material.iconUrl
        } else {
            try {
                val images = getImageList()
                if (null != images
                    && images.isNotEmpty()
                ) {
                    images[0]
                } else null
            } catch (e: Exception) {
                AdLog.print(e)
                null
            }
        }
    }

    override fun getImageList(): List<String>? {
        // A non-empty imageUrls list wins; otherwise a non-empty single imageUrl is wrapped in a
        // one-item list, and null is returned when both are missing.
        return when {
            null != material.imageUrls
                    && material.imageUrls.isNotEmpty() -> {
                material.imageUrls
            }
            !TextUtils.isEmpty(material.imageUrl) -> {
                mutableListOf(material.imageUrl)
            }
            else -> null
        }
    }

    override fun getInteractionType(): Int {
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun getDownloadStatus(): Int {
        // Translates SDK download states into core codes, e.g. SDK 8 becomes 4 and SDK 32 becomes
        // 2; 0 and 16 keep their values, and unlisted states use the parent's status.
        return when (material.downloadStatus) {
            0 -> 0
            4 -> 1
            8 -> 4
            16 -> 16
            32 -> 2
            1 -> 8
            else -> super.getDownloadStatus()
        }
    }

    override fun getAdComplianceInfo(): AdComplianceInfo? {
        // Only download ads take their app compliance details from the SDK; all other ads keep the
        // parent's value.
        return if (!isDownloadAd()) {
            super.getAdComplianceInfo()
        } else {
            AdComplianceInfo(
                material.appName,
                material.appVersion,
                material.developerName,
                material.privacyUrl,
                material.permissionsUrl,
                material.descriptionUrl,
                material.permissionsMap
            )
        }
    }

    override fun getAdLogo(context: Context, style: Int): Drawable? {
        return when {
            // unionType 4 always gets its own logo; unionType 2 gets the gray variant when style
            // is 0 and the other variant for any other style.
            material.unionType == 4 -> {
                context.resources.getDrawable(R.mipmap.fusion_ad_icon_ks_logo)
            }
            material.unionType == 2 -> {
                if (style == 0) {
                    context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo_gray)
                } else {
                    context.resources.getDrawable(R.mipmap.fusion_ad_icon_gdt_logo)
                }
            }
            else -> super.getAdLogo(context, style)
        }
    }

    override fun getSubSrc(ad: FeedAd): String? {
        // Uses the same unionType split as getAdLogo: 4 gives "ks", 2 gives "gdt", and every other
        // type gives null.
        return when {
            ad.unionType == 4 -> {
                "ks"
            }
            ad.unionType == 2 -> {
                "gdt"
            }
            else -> null
        }
    }
}
