/*
 * Holds one theater hit from a search response. SearchResultTheaterBean uses this same shape for
 * its matched, similar and recommended lists.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchResultItem(
    val id: String?,
    val title: String?,
    val classes: List<String>?,
    val introduction: String?,
    val coverUrl: String?,
    val total: Int,
    val scoreStr: String,
    val isCollect: Boolean,
    val isFullMatchSearch: Boolean,
    val pvStr: String,
    val isOver: Boolean,
    val currentNum: Int,
    val tags: List<VipTag>?,
    val highLight: List<String>?,
    val isShowAiIcon: Boolean?
)
