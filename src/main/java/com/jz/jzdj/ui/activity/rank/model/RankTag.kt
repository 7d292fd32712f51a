package com.jz.jzdj.ui.activity.rank.model

import gsonannotator.common.AutoJsonAdapter

/**
 * 标签
 */
@AutoJsonAdapter
data class RankTag(
    val id: Int,
    val className: String
)
