/*
 * Holds a countdown's type, length in seconds and reward text.
 */
package com.jz.jzdj.data.response

data class Countdown(
    var type: Int, //红点
    var target_seconds: Int, //倒计时多久
    var reward_text: String
)
