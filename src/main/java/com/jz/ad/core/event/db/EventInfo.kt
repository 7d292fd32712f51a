/*
 * Holds one stored event row and turns it into the JSON object the upload sends. Null text fields
 * go out as empty strings. currPageId is sent under page_id, unlike its column name curr_page_id,
 * and the row id is not part of the JSON.
 */
package com.jz.ad.core.event.db

import org.json.JSONObject

/** One stored ad event waiting to be uploaded. */
class EventInfo(
    var id: Long = 0L,
    val eventType: String,
    val eventId: String,
    val param: String?,
    val appChannel: String?,
    val appRawChannel: String?,
    val currPageId: String?,
    val version: String?,
    val logTime: Long,
    val isAuthorised: Boolean,
    val uId: String?,
    val dId: String?,
    var retry: Int = 0,
) {
    fun toJson(): JSONObject = JSONObject().apply {
        put("event_type", eventType)
        put("event_id", eventId)
        put("param", param ?: "")
        put("app_channel", appChannel ?: "")
        put("app_raw_channel", appRawChannel ?: "")
        put("page_id", currPageId ?: "")
        put("version", version ?: "")
        put("log_time", logTime)
        put("is_authorised", isAuthorised)
        put("uid", uId ?: "")
        put("did", dId ?: "")
        put("retry", retry)
    }

    override fun toString(): String = "EventInfo(id=$id, eventId=$eventId, param=$param)"
}
