package com.jz.ad

import android.app.Activity
import android.app.Application
import android.content.Context
import android.view.ViewGroup
import com.jz.ad.core.AGGInner
import com.jz.ad.core.AdErrors
import com.jz.ad.core.AdSceneRequest
import com.jz.ad.core.LoadParams
import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog

/** Entry of the ad aggregator: init, ad configs, and loading the ads of a scene. */
class JzAGGAds private constructor() {

    val AGGSdkVersion: String = "1.0.0"

    val versionInfoString: String
        get() = "AGG $AGGSdkVersion, scenes=${AGGInner.instance.sceneCount()}"

    fun init(app: Application, config: InitConfig) {
        AGGInner.instance.init(app, config)
    }

    fun setAdConfig(config: AdConfigBean) {
        AGGInner.instance.setAdConfig(config)
    }

    /** Reads every scene's ad config again. */
    fun forceRefreshAllAdConfig() {
        AGGInner.instance.refreshAdConfigs()
    }

    /** Loads a full-screen ad (reward, interstitial) or preloads any ad with the activity. */
    fun load(adScene: String, activity: Activity?, params: LoadParams?, listener: IAdListener?) {
        load(adScene, activity, null, params, listener)
    }

    /** Loads an ad that shows inside [container] (feed, draw, splash). */
    fun load(adScene: String, container: ViewGroup?, params: LoadParams?, listener: IAdListener?) {
        load(adScene, container?.context, container, params, listener)
    }

    private fun load(adScene: String, context: Context?, container: ViewGroup?, params: LoadParams?, listener: IAdListener?) {
        val config = if (AGGInner.instance.isInit()) AGGInner.instance.getAdConfig(adScene) else null
        if (context == null || config == null) {
            val error = if (context == null) AdErrors.ErrorNoContext else AdErrors.ErrorNoConfig
            AdLog.print(adScene, "load failed: ${error.msg}")
            listener?.onLoadFail()
            return
        }
        AdSceneRequest(config, context, container, params, listener).start()
    }

    companion object {
        private val INSTANCE by lazy { JzAGGAds() }

        fun getInstance(): JzAGGAds = INSTANCE

        /** Shows an ad that was loaded to be shown at once. */
        @JvmStatic
        fun handleAd(ad: AbstractAd<*>, context: Context) {
            ad.show(context)
        }
    }
}
