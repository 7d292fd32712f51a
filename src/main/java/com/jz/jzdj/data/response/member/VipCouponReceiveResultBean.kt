/*
 * Carries the outcome of claiming a coupon: a success flag and an error code.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipCouponReceiveResultBean(
    val errorCode: String = "",
    val success: Boolean = false,
)
