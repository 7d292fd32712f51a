package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 解锁数据
 */
@AutoJsonAdapter
data class AdUnlockTimesConfig(
    // 每天刷新第一阶段可看集数
    val adUnlockTimesRefreshPerday: Int?= 0,
    // 第一阶段可看集数（广告可看）
    val adUnlockTimesFirstLevel: Int?= 0,
    // 第二阶段可看集数（广告可看）
    val adUnlockTimesSecondLevel: Int?= 0,
    // 解锁数量限制 客户端倒计时
    val ad_unlock_times_count_down: Int?= 0,
)
