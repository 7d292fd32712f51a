/*
 * Describes a retain offer: whether one exists, its discount text and the offered goods, each
 * nullable with a default.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipPayRetainBean(
    val exist: Boolean? = false,//是否有挽留优惠
    val discount: String? = "",//优惠文案
    val good: VipGoodsBean? = null //优惠商品
)
