package com.jz.jzdj.collectwelfare.data

import gsonannotator.common.AutoJsonAdapter

/**
 * 收藏有礼配置.
 */
@AutoJsonAdapter
data class CollectWelfareConfigBean(
    @JvmField val showLuckyBag: Int? = null,
    @JvmField val showMask: Int? = null,
)
