package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * Whether a locked episode offers VIP: first pop-up on this device, reduced-price pop-up, and how
 * many episodes were unlocked so far.
 */
@AutoJsonAdapter
data class AchieveLockVipBean(
    val deviceFirstPop: Boolean?,
    val showReducePricePop: Boolean?,
    val theaterUnlockTimes: Int?,
)
