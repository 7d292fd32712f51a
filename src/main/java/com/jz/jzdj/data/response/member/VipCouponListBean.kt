/*
 * Groups a user's coupons into available and unavailable lists for JSON mapping, each list
 * defaulting to empty, and each item carrying two extra flags for selection and availability.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipCouponListBean(
    val availableCoupons: List<VipCouponItemBean> = emptyList(),
    val unavailableCoupons: List<VipCouponItemBean> = emptyList(),
) {
    @AutoJsonAdapter
    data class VipCouponItemBean(
        val id: Int = 0,
        val couponName: String = "",
        val createdAt: String = "",
        val discountAmount: Int = 0,
        val expiredTime: String = "",
        val getTime: String = "",
        val couponId: Int = 0,
        val updatedAt: String = "",
        val useStatus: Int = 0,
        val userPhone: String = "",
        val expiredTimeDate: String = "",
    ) {
        /**
         * Transient keeps these flags out of JSON handling, and because they sit outside the
         * constructor they are left out of equals, hashCode and copy.
         */
        @Transient
        var checked: Boolean = false

        @Transient
        var isAvailable: Boolean = true
    }
}
