/*
 * Pairs an ad unlock count with a timestamp; isSameDay checks any time against that timestamp.
 */
package com.jz.jzdj.data.response

import com.lib.common.util.TimeDateUtils

data class DailyAdUnlockBean(
    var timestamp: Long,
    var unlockTime: Int
) {
    fun isSameDay(time: Long): Boolean {
        return TimeDateUtils.isSameDay(time, timestamp)
    }
}
