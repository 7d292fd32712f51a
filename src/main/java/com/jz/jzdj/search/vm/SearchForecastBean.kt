/*
 * JSON model for one search suggestion, optionally linked to a search result item.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchForecastBean(
    val id :Int,
    val type :String?,
    val typeText :String?,
    val title :String?,
    val theaterParentSearchData: SearchResultItem?,
)
