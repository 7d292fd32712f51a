/*
 * Dialog data with a nullable title, description and list of theater items, annotated for a JSON
 * adapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipTheaterDialogBean(
    var title: String? = "",
    var desc: String? = "",
    var theaters: MutableList<VipTheaterItemBean>? = null
)
