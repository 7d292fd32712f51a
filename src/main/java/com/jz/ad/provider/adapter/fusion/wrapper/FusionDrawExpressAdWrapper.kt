/*
 * Wraps a fusion DrawAd so the core ad model can show it as an express view and receive its
 * events. Registering views only attaches the interaction and video listeners, which forward each
 * SDK event to the matching core callback. renderExpress hands the SDK's view to the caller and
 * then starts rendering, and onDestroy releases the SDK object before the base teardown runs.
 */
package com.jz.ad.provider.adapter.fusion.wrapper

import com.jz.ad.core.utils.AdWidgetHelper
import com.pelvavik.fusionsdk.api.DrawAd
import android.view.View
import android.view.ViewGroup

class FusionDrawExpressAdWrapper : FusionBaseAdWrapper<DrawAd>() {

    private fun setAdListener() {
        material.setAdInteractionListener(object : DrawAd.AdInteractionListener {
            override fun onAdClicked() {
                callAdClickCallback()
            }

            override fun onAdShow() {
                callAdShowCallback()
            }
        })
        material.setVideoListener(object : DrawAd.VideoListener {

            override fun onVideoAdComplete() {
                callAdVideoPlayComplete()
            }

            override fun onVideoError(code: Int, message: String?) {
                callAdVideoLoadError(code, message)
            }

            override fun onVideoLoad() {
                callAdVideoLoad()
            }

            override fun onVideoProgressUpdate(current: Long, duration: Long) {
                callAdVideoProcessUpdate(current, duration)
            }

            override fun onVideoAdContinuePlay() {
                callAdVideoPlayContinue()
            }

            override fun onVideoAdPaused() {
                callAdVideoPlayPause()
            }

            override fun onVideoAdStartPlay() {
                callAdVideoPlayStart()
            }
        })
    }


    override fun registerViewForInteraction(
        container: ViewGroup,
        clickViewList: MutableList<View>,
        creativeViewList: MutableList<View>,
        adWidgetHelper: AdWidgetHelper?
    ) {
        // The container and view lists are not passed to the SDK; only the listeners are set here.
        setAdListener()
    }

    override fun isValidAd(): Boolean {
        return material.isValid()
    }

    override fun getInteractionType(): Int {
        // An SDK interactionType of 0 is reported as 1, and every other value as 0.
        return if (material.interactionType == 0) {
            1
        } else {
            0
        }
    }

    override fun onDestroy() {
        material.destroy()
        super.onDestroy()
    }

    override fun renderExpress(callback: ((View) -> Unit)?) {
        // The caller receives the view before render() is called on the SDK object.
        callback?.invoke(material.adView)
        material.render()
    }
}
