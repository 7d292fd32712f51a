/*
 * Only id and title may be null; subType, image, jumpLinks and showPage are required.
 */
package com.jz.jzdj.theatertab.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterOperateItemData(
    val subType: String,
    val id: Int?,
    val title: String?,
    val image: String,
    val jumpLinks: String,
    val showPage: ShowPage
)
