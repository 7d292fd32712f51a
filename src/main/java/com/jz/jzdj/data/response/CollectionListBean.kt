package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** A drama collection as the user sees it (v1/theater_parent_set/user_detail). */
@AutoJsonAdapter
data class CollectionListBean(
    val id: Int = 0,
    val title: String? = null,
    val isSetCollect: Int = 0,
    val list: List<CollectionListItemBean>? = null,
)

/** A drama of a collection; isOver 2 means finished. */
@AutoJsonAdapter
data class CollectionListItemBean(
    val id: Int = 0,
    val title: String? = null,
    val coverUrl: String? = null,
    val introduction: String? = null,
    val isOver: Int = 0,
    val total: Int = 0,
    val currentNum: Int = 0,
    val isShowAiIcon: Boolean = false,
)
