/*
 * Wraps one class label of a rank-list theater, read from the JSON key class_name.
 */
package com.jz.jzdj.search.vm

import com.google.gson.annotations.SerializedName
import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class SearchTheaterClass(
    @SerializedName("class_name")
    val classNameStr: String?
)
