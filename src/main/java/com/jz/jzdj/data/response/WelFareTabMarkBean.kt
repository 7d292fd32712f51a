/*
 * Immutable holder of two display flags and a count of remaining seconds, none of which has a
 * default.
 */
package com.jz.jzdj.data.response

data class WelFareTabMarkBean(
    // 是否显示隐藏按钮
    val show: Boolean,
    // 是否展示数字
    val open: Boolean,
    // 倒计时剩余秒
    val remain_secs: Int
)
