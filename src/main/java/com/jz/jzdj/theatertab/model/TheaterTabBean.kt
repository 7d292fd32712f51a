/*
 * Configuration for one theater tab: its id, name, checked and unchecked images, show type, two
 * secondary lists (categories and channels), ranking tabs and a red-dot flag.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterTabBean(
    val id: Int,
    val className: String?,
    val checkImage: String?,
    val unCheckImage: String?,
    val showType: String?,
    val algClass: ArrayList<TheaterSecondaryCateBean>?,
    val daClass: ArrayList<TheaterSubTabChannelBean>?,
    var firstLevelRanking: ArrayList<AllRankListTabBean>?,
    var rankRuleDesc: String?,
    var redDot: Boolean
)
