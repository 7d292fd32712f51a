/*
 * Holds a user's KB balance from JSON, split into recharged and gifted amounts.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class UserKbInfo(
    val userId: String? = "",
    /**
     * 充值KB
     */
    val chargeKb: Int? = 0,
    /**
     * 赠送KB
     */
    var freeKb: Int? = 0
)
