/*
 * Pairs two nullable item lists, search matches and recommendations; Serializable.
 */
package com.jz.jzdj.data.response

import java.io.Serializable

data class SearchResultBean(
    var search_data: List<SearchResultItem>?,
    var recommend_data: List<SearchResultItem>?,
):Serializable
