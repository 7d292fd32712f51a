/*
 * Both ids are nullable and default to 0 when omitted.
 */
package share

data class ShareOtherData(
    val theaterParentId: Int? = 0,
    val theaterNum: Int? = 0
)
