package com.jz.jzdj.data.response

/**
 * 搜索历史响应实体
 */
data class SearchHistoryBean(
    var list:List<SearchHistoryItem> = ArrayList()
)
