/*
 * One collection as read from JSON, with a colour string and a nullable theater list.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionBean(
    val id: Int,
    val title: String?,
    val bgColor: String?,
    val list: List<TabFindCollectionTheaterBean>?,
)
