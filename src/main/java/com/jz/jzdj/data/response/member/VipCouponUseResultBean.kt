/*
 * Result of applying a VIP coupon: final price, validity, invalid reason, id and price.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipCouponUseResultBean(
    val finalPrice: Int = 0,
    val isValid: Boolean = false,
    val invalidReason: String = "",
    val id: Int = 0,
    val price: String = ""
)
