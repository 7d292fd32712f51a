package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 搜索结果-剧场bean
 */
@AutoJsonAdapter
data class SearchResultTheaterBean(
    val searchData: List<SearchResultItem>?,
    val similarData: List<SearchResultItem>?,
    val recommendData: List<SearchResultItem>?
)
