/*
 * JSON model for one hot search word: a required title plus optional styling.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchHotWordBean(
    val title :String,
    val image :String?,
    val fontColor :String?,
    val bgColor :String?,
    val theaterParentSearchData: SearchResultItem?,

)
