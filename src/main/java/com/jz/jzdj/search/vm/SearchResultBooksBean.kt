package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 搜索结果-书籍列表bean
 */
@AutoJsonAdapter
data class SearchResultBooksBean(
    val list: List<SearchResultBookBean>?
)
