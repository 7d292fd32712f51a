/*
 * Plain reward data holder, where only reward_message has no default and must be passed.
 */
package com.jz.jzdj.data.response

data class AdTimeBean(
    var reward_duration: Int = 0,
    var reward_message: String,
    var reward_reached_max: Boolean = false
)
