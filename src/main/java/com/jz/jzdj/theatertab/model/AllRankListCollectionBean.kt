package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * setId is the only field declared non-null; the rest may be null.
 */
@AutoJsonAdapter
data class AllRankListCollectionBean(
    val setId: Int,//合集 id
    val isShowAiIcon: Boolean?,//是否 展示 AI 标签
    val title: String?,//合集 名称
    val coverUrl: String?,//合集 封面
    val leftDesc: String?,
    val rightDesc: String?,
)
