package com.jz.ad.provider.adapter.csj.wrapper

/** A CSJ interstitial: a full-screen video ad that grants no reward. */
class CsjInterstitialExpressAdWrapper : CsjFullScreenVideoExpressAdWrapper() {

    override val grantsReward = false

    override fun getAdPatternType(): Int = 119
}
