/*
 * Holds one recharge record; its three time fields are Long and default to 0, and its text fields
 * default to empty.
 */
package com.jz.jzdj.data.response.member

data class VipRechargeListItem(
     var product_name: String = "",
     var pay_way: String = "",
     var pay_time: Long = 0L,
     var valid_start_time: Long = 0L,
     var valid_end_time: Long = 0L
)
