/*
 * One page of collections; the list may be null and isEnd flags the last page.
 */
package com.jz.jzdj.findtab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionPageBean(
    val list: List<TabFindCollectionBean>?,
    val isEnd: Boolean,
)
