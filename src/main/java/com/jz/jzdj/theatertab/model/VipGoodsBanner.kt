package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

/**
 * Every field is nullable, including userGroup, so each one needs a null check.
 */
@AutoJsonAdapter
data class VipGoodsBanner(
    val title: String?,
    val theater: TabListTheaterBean?,
    val goods: VipGoodsBean?,
    val userGroup: Int?,
)
