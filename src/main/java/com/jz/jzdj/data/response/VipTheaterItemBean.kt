/*
 * One theater entry whose cover URL, title and id are all nullable and have defaults.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTheaterItemBean(
    var coverUrl: String? = "",
    var title: String? = "",
    var id: Int? = 0,
)
