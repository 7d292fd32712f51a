/*
 * Describes one VIP right; every field is nullable and defaults to null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipRightsBean(
    val image: String? = null,
    val title: String? = null,
    val desc: String? = null,
    val imageDef:Int? = null
)
