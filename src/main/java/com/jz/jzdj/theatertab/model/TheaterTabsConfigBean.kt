/*
 * The whole tab bar setup: a non-null tab list, a type code, and the id selected by default.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterTabsConfigBean(
    val list: ArrayList<TheaterTabBean>,
    val type: Int,
    val defaultSelectId: Int
)
