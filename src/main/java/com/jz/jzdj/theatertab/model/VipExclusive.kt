/*
 * A VIP-exclusive entry with star and hot titles, an icon for each, a nullable collection flag and
 * one theater.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipExclusive(
    @JvmField val titleStar: String?,
    @JvmField val titleHot: String?,
    @JvmField val titleStarIcon: String?,
    @JvmField val titleHotIcon: String?,
    @JvmField val isCollection: Boolean?,
    @JvmField val theater: TabListTheaterBean?,
)
