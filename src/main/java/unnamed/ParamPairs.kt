package unnamed

import com.jz.jzdj.log.EventTracker.ParamMap

/**
 * Puts two (value, key) pairs into a report's parameters, as the VIP lucky dialog's show and
 * click reports do for their shared page_view/vip_page pairs. [receiverName] names the report
 * block whose parameters these are; it is only used in the error for a missing map.
 */
internal fun putParamPairs(
    params: ParamMap?,
    receiverName: String,
    value1: Any,
    key1: String,
    value2: Any,
    key2: String,
) {
    requireNotNull(params) { receiverName }
    params.putValue(value1, key1)
    params.putValue(value2, key2)
}
