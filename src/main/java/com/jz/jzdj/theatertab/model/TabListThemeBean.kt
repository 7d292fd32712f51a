/*
 * A themed group of theaters, with an id, a title, an optional description, a background image and
 * a member list.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListThemeBean(
    val id: Int,
    val title: String,
    val descrip: String?,
    val bgImage: String?,
    val list: List<TabListTheaterBean>?
)
