/*
 * Recharge records with a total count, defaulting to an empty list and zero.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RechargeKbRecordListBean(
    val data: List<RechargeKbRecordBean> = emptyList(),
    val total: Int = 0
)
