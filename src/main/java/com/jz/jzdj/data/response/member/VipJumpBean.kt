/*
 * Jump target for a VIP prompt: description, URL and tip flag.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipJumpBean (
    var desc: String? = null,
    var jump_url: String? = null,
    var show_vip_tip: Int = 0
)
