/*
 * Help center entry with an optional title and link, both defaulting to null.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipHelpCenterMsg(
    val title: String? = null,
    val link_url: String? = null
)
