package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 搜索结果-书籍bean
 */
@AutoJsonAdapter
data class SearchResultBookBean(
    val id: Int,
    val cBid: String?,
    val authorName: String?,
    val coverUrl: String?,
    val title: String?,
    val intro: String?,
)
