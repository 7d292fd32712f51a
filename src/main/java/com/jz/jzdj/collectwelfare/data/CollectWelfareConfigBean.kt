package com.jz.jzdj.collectwelfare.data

import gsonannotator.common.AutoJsonAdapter

/**
 * 收藏有礼配置.
 */
@AutoJsonAdapter
data class CollectWelfareConfigBean(
    val showLuckyBag: Int? = null,
    val showMask: Int? = null,
)
