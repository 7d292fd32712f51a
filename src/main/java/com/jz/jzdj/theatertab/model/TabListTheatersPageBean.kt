/*
 * Holds one page of tab list items, a nullable VIP exclusive block and the isEnd flag.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheatersPageBean(
    val vipExclusive: VipExclusive?,
    val list: List<TabListTypeDataBean>?,
    val isEnd:Boolean
)
