/*
 * Plain holder of a live-room coupon; AbstractAd treats an ad as having a coupon only when
 * has_coupon is true.
 */
package com.jz.ad.core.model

/** Coupon of a live-room ad. */
class LiveCouponInfo {
    var amount: Int = 0
    var threshold: Int = 0
    var expire_time: String? = null
    var has_coupon: Boolean = false
    var start_time: String? = null
    var type: Int = 0
    var author_nickname: String? = null
    var avatar_url: String? = null

    override fun toString(): String =
        "LiveCouponInfo(amount=$amount, threshold=$threshold, has_coupon=$has_coupon, author=$author_nickname)"
}
