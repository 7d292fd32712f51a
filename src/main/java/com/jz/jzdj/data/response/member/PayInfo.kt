/*
 * Payment details: product name, integer amount and pay type, and an optional order id and goods
 * item.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class PayInfo(
    val productName: String?,
    val amount: Int,
    val payType: Int,
    val orderId: String?,
    val goodsItem: VipGoodsBean?
)
