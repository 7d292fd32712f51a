/*
 * Tip data for a VIP gift: a title, the granted duration and an integer check result.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGiftsTip(
    val title: String,
    val vipCount: Long, //会员领取时长
    val checkResult: Int,
)
