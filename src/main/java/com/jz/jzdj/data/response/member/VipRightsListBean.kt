/*
 * Holds two nullable VIP-right lists, info and detailInfo, defaulting to null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipRightsListBean(
    val info: List<VipRightsBean>? = null,
    val detailInfo: List<VipRightsBean>? = null,
)
