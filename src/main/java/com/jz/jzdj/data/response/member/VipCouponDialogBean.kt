/*
 * Holds the details shown in a coupon offer dialog, marked for annotation-driven JSON mapping,
 * with a Kotlin default for every field when constructed directly.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipCouponDialogBean(
    val couponId: Int = 0,
    val couponName: String = "",
    val discountAmount: Int = 0,
    val couponRemark: String? = null,
    val getCountdown: Int = 0,
    val title: String = "",
    val usageRules: String = "",
    val couponCancelPromptWord: String? = "",
    val hitProductIdList: List<String>? = null,
)
