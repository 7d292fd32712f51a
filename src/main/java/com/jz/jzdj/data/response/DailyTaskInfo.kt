/*
 * Holds a daily task's coin reward and whether it was claimed.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class DailyTaskInfo(
    var coinNum: Int? = 0, // 领取金币
    var hasCoin: Boolean? = false   //是否领取
)
