package com.jz.ad.provider.adapter.bd

import com.jz.ad.core.model.AbstractAd

/** Minutes a Baidu ad stays valid after it was filled. */
object BdAdValidHelper {

    @JvmStatic
    fun getAdValidityPeriod(adType: String?): Int = when (adType) {
        "splash" -> 3
        else -> AbstractAd.DEFAULT_VALID_PERIOD
    }
}
