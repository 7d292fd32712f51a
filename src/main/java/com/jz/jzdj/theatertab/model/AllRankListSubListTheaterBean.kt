/*
 * Same shape as the collection variant, but it lists AllRankListTheaterBean; every field is
 * nullable.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListSubListTheaterBean(
    val list: List<AllRankListTheaterBean>?,//剧集
    val leftIcon: String?,//左标右标
    val leftColor: String?,
    val rightIcon: String?,
    val rightColor: String?,
)
