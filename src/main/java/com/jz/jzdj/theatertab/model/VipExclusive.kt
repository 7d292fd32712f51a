package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

/**
 * Every field is nullable. isCollection can be true, false or null.
 */
@AutoJsonAdapter
data class VipExclusive(
    val titleStar: String?,
    val titleHot: String?,
    val titleStarIcon: String?,
    val titleHotIcon: String?,
    val isCollection: Boolean?,
    val theater: TabListTheaterBean?,
)
