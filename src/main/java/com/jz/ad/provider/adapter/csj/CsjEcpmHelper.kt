package com.jz.ad.provider.adapter.csj

/** Reads the price CSJ puts in an ad's extra info. */
object CsjEcpmHelper {

    /** The "price" entry (cents) as an int; 0 when the ad carries none. */
    @JvmStatic
    fun getMaterialEcpm(info: Map<String, Any?>?): Int = when (val price = info?.get("price")) {
        is Number -> price.toInt()
        is String -> price.toDoubleOrNull()?.toInt() ?: 0
        else -> 0
    }
}
