/*
 * Groups a claimable part, a countdown part and a nullable integer status.
 */
package com.jz.jzdj.data.response

data class WelfareWidgetBean(
    var claimable: Claimable,
    var countdown: Countdown,
    var status: Int?,
)
