/*
 * Wraps a single nullable VipGoodsBanner mapped from JSON.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MemberPromotionBean (
    val vipGoodsBanner: VipGoodsBanner?,
)
