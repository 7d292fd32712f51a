/*
 * Maps each aggregator event to its event id string and passes the event's fields, as a map, to
 * the shared event reporter.
 */
package com.jz.ad.core.event

/** Names and sends the aggregator's own ad events. */
object EventReportHelper {

    @JvmStatic
    fun reportAdCodeRequest(params: EventParams) = report("ad_code_request", params)

    @JvmStatic
    fun reportAdCodeResponseSuccess(params: EventParams) = report("ad_code_response_success", params)

    @JvmStatic
    fun reportAdCodeResponseFail(params: EventParams) = report("ad_code_response_fail", params)

    @JvmStatic
    fun report(eventId: String, params: EventParams) {
        EventReport.instance.report(eventId, params.toMap())
    }
}
