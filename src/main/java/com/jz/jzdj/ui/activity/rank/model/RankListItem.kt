package com.jz.jzdj.ui.activity.rank.model

import com.google.gson.annotations.SerializedName
import gsonannotator.common.AutoJsonAdapter

/**
 * 排行榜列表项
 */
@AutoJsonAdapter
data class RankListItem(
    val coverUrl: String,
    val title: String,
    val introduction: String,  // 简介，接口 introduction
    val numDesc: String,  // 播放/热度描述，接口 numDesc
    @SerializedName("class_two") val tags: List<RankTag>,
    val theaterId: Int,
    val parentId: Int,
    val isShowAiIcon: Boolean?
)
