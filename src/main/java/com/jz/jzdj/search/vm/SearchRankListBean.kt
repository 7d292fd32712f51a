package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

/**
 * 热播榜
 */
@AutoJsonAdapter
data class SearchRankListBean(
    val id :Int,
    val name :String?,
    val titleImage :String?,
    val borderColor :String?,
    val topBackgroundImage :String?,//背景图
    val backgroundColor :String?,
    val descColor :String?,
    val descBackgroundColor :String?,
    val descIcon :String?,
    val theaterParentInfo: List<SearchRankListTheaterBean>?,
)
