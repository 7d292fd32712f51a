/*
 * Holds a timestamp, unlock time and shown flag, and checks whether another time falls on the
 * timestamp's day.
 */
package com.jz.jzdj.data.response

import com.lib.common.util.TimeDateUtils

data class VipShowCouponBean(
    var timestamp: Long,//当前时间戳
    var unlockTime:Int,//解锁时间
    var hasBeenShowCoupon: Boolean = false,//记录是否已被展示
) {
    fun isSameDay(time: Long): Boolean {
        return TimeDateUtils.isSameDay(time, timestamp)
    }
}
