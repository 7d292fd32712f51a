/*
 * Immutable record of one tag whose five fields are all kept as strings.
 */
package com.jz.jzdj.search.vm

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTag (
    val id : String,
    val tagName : String,
    val sort : String,
    val status : String,
    val picture : String,
)
