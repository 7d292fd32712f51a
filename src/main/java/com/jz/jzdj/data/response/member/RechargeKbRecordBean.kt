/*
 * One recharge record row; every text field defaults to an empty string, and id defaults to zero.
 */
package com.jz.jzdj.data.response.member

data class RechargeKbRecordBean(
    val date: String? = "",
    val id: Int=0,
    val tickets: String? = "",
    val title: String? = "",
    val tickets_info: String? = "",
    val expiration_date: String? = ""
)
