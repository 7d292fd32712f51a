/*
 * Text for a renewal dialog: titles, two coupon descriptions, a price and validity, all nullable
 * strings.
 */
package com.jz.jzdj.app.vip.model

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RenewBackDialogBean(
    val blackTitle: String?,
    val couponDesc: String?,
    val couponDescTwo: String?,
    val couponOneTitle: String?,
    val couponTwoTitle: String?,
    val effective: String?,
    val redTitle: String?,
    val realPrice: String?,
    val title: String?
)
