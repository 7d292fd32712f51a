package com.jz.ad.provider.adapter.fusion

import com.jz.ad.core.model.AbstractAd

/** Minutes a Fusion ad stays valid after it was filled. */
object FusionAdValidHelper {

    @JvmStatic
    fun getAdValidityPeriod(adType: String?): Int = when (adType) {
        "splash" -> 3
        else -> AbstractAd.DEFAULT_VALID_PERIOD
    }
}
