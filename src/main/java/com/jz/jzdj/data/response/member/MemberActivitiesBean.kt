/*
 * Describes a membership promotion: an optional goods item plus a price-off duration counted in
 * seconds.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class MemberActivitiesBean(
    val vipRecommendType: Int?,
    val priceOffDurationSeconds: Long = 0,
    val hasPop: Boolean? = false,
    val goodsItem: VipGoodsBean?,
    val userGroup: Int?,
    val darpuRange: String?,
)
