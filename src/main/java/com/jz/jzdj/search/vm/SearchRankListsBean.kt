package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 搜索排行榜列表bean
 */
@AutoJsonAdapter
data class SearchRankListsBean(
    val list: List<SearchRankListBean>?
)
