/*
 * Bank payment result: order id, optional error or toast message, and a success flag that defaults
 * to false.
 */
package com.jz.jzdj.data.response.member

data class PayBankResultBean(
    val order_id: String="",
    val err_msg: String?=null,
    val toast_msg: String?=null,
    val success: Boolean=false
)
