/*
 * Holds nullable unlock-cost and auto-consume integers, each defaulting to zero.
 */
package com.jz.jzdj.data.response

data class KbDataBean (
    var kbUnlockCost: Int? = 0,
    var autoConsume: Int? = 0
)
