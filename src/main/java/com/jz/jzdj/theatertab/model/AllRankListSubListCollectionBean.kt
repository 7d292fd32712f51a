/*
 * Nullable list of collection beans plus left and right icon and color strings, all nullable.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class AllRankListSubListCollectionBean(
    val list: List<AllRankListCollectionBean>?,//合集
    val leftIcon: String?,//左标右标
    val leftColor: String?,
    val rightIcon: String?,
    val rightColor: String?,
)
