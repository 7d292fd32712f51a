/*
 * A list of membership products with user group, range string and index.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGoodsListBean(
    val userGroup: Int? = -1,
    val darpuRange: String? = null,
    var items: List<VipGoodsBean> = mutableListOf(),
    val index: Int = 0
)
