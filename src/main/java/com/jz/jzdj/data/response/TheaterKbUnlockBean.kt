package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 咔币解锁列表
 */

@AutoJsonAdapter
data class TheaterKbUnlockBean(
    var theaterParentId: Int? = 0,
    var unlockTheaters: MutableList<TheaterUnlockInfo>? = null,
    var accountInfo: UserKbInfo? = null,
)
