package com.jz.jzdj.data.response

import java.io.Serializable

/**
 * 搜索结果item
 */
data class SearchResultItem(
    val id: String?,
    val title: String?,
    val class_two:ArrayList<LabelBean>?,
    val introduction: String?,
    val cover_url: String?,
    val total: String?,
):Serializable
