/*
 * JSON wrapper holding a possibly null list of search suggestions.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchForecastListBean(
    val list :List<SearchForecastBean>?
)
