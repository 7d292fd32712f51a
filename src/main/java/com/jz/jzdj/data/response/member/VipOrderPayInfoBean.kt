/*
 * Whether an order exists, with its payment details; either may be null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipOrderPayInfoBean(
    val hasOrder: Boolean?,
    val orderDetail: PayInfo?
)
