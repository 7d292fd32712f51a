package com.jz.jzdj.data.response

/**
 * 搜索历史item
 */
data class SearchHistoryItem(
    var search_str:String = ""
)
