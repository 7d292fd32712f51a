package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 搜索结果bean
 */
@AutoJsonAdapter
data class SearchResultBean(
    val book: SearchResultBooksBean?,
    val theater: SearchResultTheaterBean?
)
