package com.jz.ad.provider.adapter.bd

import com.jz.ad.core.utils.AdLog

/** Reads the price Baidu gives an ad as its ecpm level. */
object BdEcpmHelper {

    /** The level as cents; 0 when Baidu gives none or not a number. */
    @JvmStatic
    fun getEcpm(adScene: String?, ecpmLevel: String?): Int {
        val ecpm = ecpmLevel?.trim()?.toDoubleOrNull()?.toInt() ?: 0
        AdLog.print(adScene, "bd ecpmLevel=$ecpmLevel, ecpm=$ecpm")
        return ecpm
    }
}
