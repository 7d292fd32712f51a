/*
 * Page variant with a non-null next_page_token string beside the item list and is_end flag.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTheatersPageBeanV3(
    val next_page_token: String,
    val list: List<TabListTypeDataBeanV3>?,
    val is_end:Boolean,
)
