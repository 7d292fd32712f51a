/*
 * One theater entry as read from JSON; isOver and theaterParentTotal are plain Ints, while tags
 * and the AI-icon flag may be absent.
 */
package com.jz.jzdj.findtab.model

import com.jz.jzdj.data.response.TagBean
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabFindCollectionTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?,
    val isOver: Int,
    val theaterParentTotal: Int,
    val tags: List<TagBean>?,
    val isShowAiIcon: Boolean?,
)
