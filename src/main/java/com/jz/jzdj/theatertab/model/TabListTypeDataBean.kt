/*
 * One list entry that pairs a type string with nullable theater, theme and operation payloads.
 */
package com.jz.jzdj.theatertab.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TabListTypeDataBean(
    val type: String,
    val theater: TabListTheaterBean?,
    val theme: TabListThemeBean?,
    val operation: TabListOperationBean?
)
