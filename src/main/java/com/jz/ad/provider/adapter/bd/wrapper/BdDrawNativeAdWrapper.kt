/*
 * Wraps a Baidu NativeResponse for portrait video ads, reading title, images, button text,
 * compliance data and download state from it and mapping the SDK's codes onto the core ad codes.
 * getAdView builds one FeedPortraitVideoView, caches it in mDrawVideView and reuses it on later
 * calls, and the lifecycle methods play or stop that same view. registerViewForInteraction binds
 * clicks and exposure through the SDK and forwards its events to the wrapper callbacks, including
 * download status changes through callAdStatusChanged.
 */
package com.jz.ad.provider.adapter.bd.wrapper

import android.content.Context
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.FeedPortraitVideoView
import com.baidu.mobads.sdk.api.IFeedPortraitListener
import com.baidu.mobads.sdk.api.NativeResponse
import com.jz.ad.core.model.AdComplianceInfo
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.AdWidgetHelper
import java.util.ArrayList

/**
 * desc: 百度小视频广告素材
 */
class BdDrawNativeAdWrapper : BdBaseAdWrapper<NativeResponse>() {    
    /**
     * Created lazily by getAdView and null until then, so play and stop calls do nothing before it
     * exists.
     */
    private var mDrawVideView: FeedPortraitVideoView? = null

    override fun getAdComplianceInfo(): AdComplianceInfo? {
            // Compliance data is built only for download ads whose material names a publisher;
            // every other case uses the base result.
            if (!isDownloadAd) {
                return super.getAdComplianceInfo()
            }

            if (material.getPublisher() != null) {
                val adComplianceInfo = AdComplianceInfo()
                adComplianceInfo.developerName = material.getPublisher()
                adComplianceInfo.appVersion = material.getAppVersion()
                adComplianceInfo.privacyUrl = material.getAppPrivacyLink()
                adComplianceInfo.permissionUrl = material.getAppPermissionLink()
                adComplianceInfo.functionDescUrl = material.getAppFunctionLink()
                return adComplianceInfo
            }
            return super.getAdComplianceInfo()
        }

    override fun getAdPatternType(): Int =
        if (material.getMaterialType() == NativeResponse.MaterialType.VIDEO)
            117
        else
            122

    override fun getIconUrl(): String? {
            // When the SDK has no icon URL, the first entry of getImageList is used instead; the
            // result is null if that list is empty too.
            val url = material.getIconUrl()
            if (url != null) {
                return url
            }
            try {
                val imgList = imageList
                if (imgList != null && imgList.isNotEmpty()) {
                    return imgList[0]
                }
            } catch (e: Exception) {
                AdLog.print(e)
            }

            return null
        }

    override fun getImageList(): List<String>? {
            val list = ArrayList<String>()
            // A single image URL takes precedence, and multi-picture URLs are used only when it is
            // missing; with neither, an empty list is returned, not null.
            val ms = material.getImageUrl()
            if (ms != null) {
                list.add(ms)
                return list
            }
            val mList = material.getMultiPicUrls()
            if (mList != null) {
                list.addAll(mList)
            }
            return list
        }

    override fun getDescription(): String? =
        material.getDesc()

    override fun getInitButtonText(): String? =
        material.getActButtonString()

    override fun getInteractionType(): Int {
            val type = material.getAdActionType()
            // SDK action type 2 maps to 1 and 3 maps to 2; every other value becomes 0.
            return when (type) {
                2 -> 1
                3 -> 2
                else -> 0
            }
        }

    override fun getDownloadStatus(): Int {
            val status = material.getDownloadStatus()
            // Maps the SDK status to the codes callAdStatusChanged dispatches on. For example, 57
            // falls in 0..100 and gives 1, which fires callAdDownloadActive. 101 gives complete,
            // 102 paused, 103 installed and 104 failed, and anything else defers to the base.
            return when (status) {
                in 0..100 -> 1
                101 -> 4
                102 -> 2
                103 -> 8
                104 -> 16
                else -> super.getDownloadStatus()
            }
        }

    override fun getTitle(): String? =
        material.getTitle()

    override fun isValidAd(): Boolean {
        return try {
            // If the SDK check throws, the base validity check decides instead.
            material.isAdAvailable(context)
        } catch (e: Throwable) {
            super.isValidAd()
        }

    }

    override fun onResume() {
        super.onResume()
        if (mDrawVideView != null) {
            // On resume the cached video is restarted only when it is not already playing.
            if (!mDrawVideView!!.isPlaying) {
                mDrawVideView!!.play()
            }
        }
    }

    override fun onStopVideo() {
        super.onStopVideo()
        if (mDrawVideView != null) {
            mDrawVideView!!.stop()
        }
    }

    override fun getAdView(context: Context): View? {
        mDrawVideView?.let {
            // An Android view can have only one parent, so the cached view is detached before it
            // is returned for reattachment, and then it is rebound to the current material.
            if (it.parent is ViewGroup) {
                (it.parent as ViewGroup).removeView(it)
            }
            it.setAdData(material)
            return mDrawVideView
        }


        FeedPortraitVideoView(context).apply {
            mDrawVideView = this
            setUseDownloadFrame(true)
            setShowProgress(true)
            setProgressBackgroundColor(Color.BLACK)
            setProgressBarColor(Color.WHITE)
            setProgressHeightInDp(1)
            // Mute and click-to-interrupt both default to false when loadParams does not set them.
            setVideoMute(loadParams?.videoPlayMuted ?: false)
            setCanClickVideo(loadParams?.canInterruptVideoPlay ?: false)

            // Player events go to the wrapper's video callbacks, and pause-button taps are
            // ignored.
            setFeedPortraitListener(object : IFeedPortraitListener {
                override fun pauseBtnClick() {
                }

                override fun playCompletion() {
                    callAdVideoPlayComplete()
                }

                override fun playError() {
                    callAdVideoLoadError()
                }

                override fun playPause() {
                    callAdVideoPlayPause()
                }

                override fun playRenderingStart() {
                    callAdVideoPlayStart()
                }

                override fun playResume() {
                    callAdVideoPlayContinue()
                }
            })
        }.setAdData(material)
        return mDrawVideView


    }

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>, helper: AdWidgetHelper?) {
        // An exposure failure is reported as a render failure with the SDK code and an empty
        // message. Status changes are dispatched again through callAdStatusChanged, which reads
        // the mapped getDownloadStatus.
        material.registerViewForInteraction(container, clickViewList,
                creativeViewList, object : NativeResponse.AdInteractionListener {
            override fun onADExposed() {
                callAdShowCallback()
            }

            override fun onADExposureFailed(i: Int) {
                callAdRenderFail(i, "")
            }

            override fun onADStatusChanged() {
                callAdStatusChanged()
            }

            override fun onAdClick() {
                callAdClickCallback()
            }

            override fun onAdUnionClick() {

            }
        })

        // Playback starts only after interaction is registered, and only if getAdView has already
        // created the view.
        mDrawVideView?.play()

        //翻页
        material.renderFlipPageView()
        //优惠卷浮层
        material.renderCouponFloatView(object : NativeResponse.OnDismissListener {
            override fun onDismiss() {
                AdLog.print("on renderCouponFloatView dismiss")
            }

        })
    }
}
