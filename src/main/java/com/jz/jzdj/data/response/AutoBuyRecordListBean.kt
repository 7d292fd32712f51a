/*
 * Lists AutoBuyRecordBean records with a total count; records defaults to an empty list.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AutoBuyRecordListBean(
    val records: List<AutoBuyRecordBean> = mutableListOf(),
    val total_num: Int = 0
)
