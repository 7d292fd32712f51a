/*
 * Collects one event's fields in insertion order, skipping null values, and hands them out as a
 * map for reporting. The factories seed the map from a strategy, or from an ad's strategy plus its
 * request ids, ecpm, list index and extra report fields. Those extra fields can overwrite keys of
 * the same name set before them.
 */
package com.jz.ad.core.event

import com.jz.ad.core.model.AbstractAd
import com.jz.ad.core.net.entity.AdConfigBean

/** Fields of one ad event: the strategy and ad it is about, and what happened. */
class EventParams private constructor() {

    private val values = LinkedHashMap<String, Any>()

    fun setRequestId(id: String?) = put("request_id", id)

    fun setOriginalRequestId(id: String?) = put("original_request_id", id)

    fun setErrorCode(code: Int) = put("error_code", code)

    fun setMsg(msg: String?) = put("msg", msg)

    /** Milliseconds since the request started. */
    fun setDuration(duration: Long) = put("duration", duration)

    fun setExt(ext: Map<String, Any?>?) {
        ext?.forEach { (key, value) -> put(key, value) }
    }

    fun put(key: String, value: Any?) {
        // A null value leaves any earlier value for the key in place rather than removing it.
        if (value != null) values[key] = value
    }

    fun toMap(): Map<String, Any> = values

    companion object {

        @JvmStatic
        fun build(strategy: AdConfigBean.AdStrategy): EventParams = EventParams().apply {
            put("scene_id", strategy.adScene)
            put("adn", strategy.adnSrc)
            put("ad_type", strategy.adType)
            put("code_id", strategy.addi)
            put("pos_id", strategy.adPosId)
            put("bidding", strategy.isBidding)
        }

        @JvmStatic
        fun build(ad: AbstractAd<*>): EventParams {
            // An ad without a strategy starts from an empty map, so the scene, network and code
            // fields are absent from its events.
            val params = ad.strategy?.let { build(it) } ?: EventParams()
            params.setRequestId(ad.requestId)
            params.setOriginalRequestId(ad.originalRequestId)
            params.put("adn_request_id", ad.adnAdRequestId)
            params.put("adn_sub", ad.adnSubSrc)
            params.put("ecpm", ad.ecpm)
            params.put("index", ad.listIndex)
            params.setExt(ad.reportParams)
            return params
        }
    }
}
