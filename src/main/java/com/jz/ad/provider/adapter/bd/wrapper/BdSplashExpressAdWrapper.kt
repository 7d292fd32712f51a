package com.jz.ad.provider.adapter.bd.wrapper

import android.view.View
import android.view.ViewGroup
import com.baidu.mobads.sdk.api.SplashAd

/** A Baidu splash ad: the network draws it into the container; its loader relays the callbacks. */
class BdSplashExpressAdWrapper : BdBaseAdWrapper<SplashAd>() {

    /** Run once the splash is in the container. */
    var showCallback: (() -> Unit)? = null

    override fun getAdPatternType(): Int = 118

    override fun registerViewForInteraction(container: ViewGroup, clickViewList: List<View>, creativeViewList: List<View>) {
        material.show(container)
        showCallback?.invoke()
    }

    override fun onDestroy() {
        super.onDestroy()
        material.destroy()
    }
}
