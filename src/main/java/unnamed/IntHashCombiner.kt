package unnamed

/**
 * Shared body of the small report-parameter lambdas (their map is an EventTracker.ParamMap):
 * checks the receiver and puts two value/key pairs, values as text.
 */
object IntHashCombiner {
    @JvmStatic
    fun putClickParams(
        params: MutableMap<String, String>?,
        receiverName: String,
        value1: Any,
        key1: String,
        value2: Any,
        key2: String
    ) {
        requireNotNull(params) { "$receiverName must not be null" }
        params[key1] = value1.toString()
        params[key2] = value2.toString()
    }
}
