/*
 * Ad timing settings; mutable fields default to zero and false.
 */
package com.jz.jzdj.data.response

data class OperationAdTimeBean(
    var max_reward_duration: Int = 0,
    var visible: Boolean = false
)
