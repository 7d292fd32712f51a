package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * 金币配置
 */
@AutoJsonAdapter
data class GoldCoinConfig(
    val goldCycleLength: Int = 60
)
