package com.jz.jzdj.app

import com.jz.jzdj.log.EventTracker
import app.ad.draw.AdEnvironment
import app.ad.draw.GlideImageLoader
import com.jz.ad.InitConfig
import com.jz.ad.JzAGGAds
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.ADConfigPresent
import com.jz.jzdj.app.util.MsaOaidHelper
import utils.appContext
import utils.logVerbose

/**
 * The SDK start that waits for the user's privacy consent: App tries it at start, the splash page
 * once the user agrees. Also keeps the device tokens the security SDK hands over.
 */
object AppInitHelper {

    /** The device token of the security SDK (sent as the "dev_token" header). */
    @JvmField
    var channel: String? = null

    /** The safe token of the security SDK. */
    @JvmField
    var safeToken: String? = null

    /** Push, share and login SDKs started (MainActivity sets it once per process). */
    @JvmField
    var isSdkInit: Boolean = false

    val devToken: String
        get() = channel ?: ""

    // The ad aggregator and the OAID reader start at most once per process.
    private var adsInit = false

    /** Starts the SDKs that need consent; does nothing before the user has agreed. */
    fun initSdk() {
        if (!ConfigPresenter.isUmInitialized()) {
            logVerbose("initSdk: privacy not agreed yet", "AppInitHelper")
            return
        }
        // the event log: events reported before this wait in its queue; stored and uploaded from now on
        EventTracker.init()
        if (adsInit) return
        adsInit = true
        MsaOaidHelper.initSDK()
        JzAGGAds.getInstance().init(
            appContext,
            InitConfig(
                runtime = AdEnvironment.runtime,
                interceptor = AdEnvironment.interceptor,
                imageLoader = GlideImageLoader(),
            )
        )
        initAdConfig()
    }

    /** Reads the stored AB id once, so requests made from now on carry it. */
    fun initABId() {
        logVerbose("ab_id=${ABTestPresenter.getAbId()}", "AppInitHelper")
    }

    /** Asks the server for the ad configs again; the aggregator rereads them when they are in. */
    fun initAdConfig() {
        ADConfigPresent.updateAdConfig()
        if (adsInit) JzAGGAds.getInstance().forceRefreshAllAdConfig()
    }
}
