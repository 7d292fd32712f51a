package com.jz.ad.core.net.entity

/**
 * The ad config of one scene: the strategies (ad network, code id, ad type) tried for it, in
 * order, and how long the whole request may take.
 */
class AdConfigBean(
    var adScene: String,
    var strategies: MutableList<AdStrategy> = mutableListOf(),
    /** Milliseconds for the whole scene request; each strategy has its own timeout too. */
    var timeout: Long = 5000L,
) {

    class AdStrategy(
        var adScene: String,
        /** Ad network: csj, bd, fusion, gdt … */
        var adnSrc: String,
        /** Ad type: splash, feed, draw, reward, fullscreen, interstitial. */
        var adType: String,
        /** The network's code id. */
        var addi: String,
        var adPosId: String? = null,
        var isBidding: Boolean = false,
        var isNativeRender: Boolean = false,
        var adRequestCount: Int = 1,
        var timeout: Long = 5000L,
        /** Minutes an ad stays valid; 0 takes the network's default. */
        var validPeriod: Int = 0,
        var allowShowDuration: Long = 0L,
        var couponShowDelay: Long = 5000L,
        /** Ecpm of a fixed-price strategy, in cents. */
        var ecpm: Int = 0,
    ) {
        /** When the last request of this strategy started (wall clock). */
        var requestTime: Long = 0L

        override fun toString(): String =
            "AdStrategy(scene=$adScene, adn=$adnSrc, type=$adType, addi=$addi, bidding=$isBidding)"
    }
}
