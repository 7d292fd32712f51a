/*
 * A VIP goods banner that ties a title to one theater, one goods item and a nullable user group
 * number.
 */
package com.jz.jzdj.theatertab.model

import com.jz.jzdj.data.response.member.VipGoodsBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsBanner(
    @JvmField val title: String?,
    @JvmField val theater: TabListTheaterBean?,
    @JvmField val goods: VipGoodsBean?,
    @JvmField val userGroup: Int?,
)
