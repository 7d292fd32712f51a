/*
 * Outcome of a VIP gift claim: a receivable status and an integer expiry.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class VipGiftsResult(
    val receivable: VipGiftsStatus,
    val expiry: Int //会员到期时间
)
