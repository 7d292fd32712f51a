/*
 * Holds one theater entry of a search rank list as read from JSON; only the theater id is
 * non-null.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchRankListTheaterBean(
    val theaterParentId: Int,
    val title: String?,
    val coverUrl: String?,
    val classTwo: List<SearchTheaterClass>?,
    val numDesc: String?,
    val isShowAiIcon: Boolean?,
)
