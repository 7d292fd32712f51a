/*
 * Maps one ranked show entry from JSON; every field except id is declared nullable, so callers
 * must handle missing values, including isShowAiIcon.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListTheaterBean(
    val id: Int,
    //标题
    val title: String?,
    //封面
    val coverUrl: String?,
    //简介
    val descrip: String?,
    //标签
    val theme: List<String>?,
    //左描述文案
    val leftDesc: String?,
    //右描述文案
    val rightDesc: String?,
    //显示ai图标
    val isShowAiIcon: Boolean?
){
}
