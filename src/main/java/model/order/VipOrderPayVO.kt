/*
 * Display data for a VIP order payment: order, goods and price strings, pay type, an optional
 * bound bank card, and download links and pictures. Only the card can be reassigned.
 */
package model.order

import com.jz.jzdj.data.response.member.SingleBindCard

data class VipOrderPayVO(
    val orderAccount: String,
    val orderTime: String,
    val goodName: String,
    val goodTag: String,
    val oldPrice: String,
    val goodPrice: String,
    val goodTip: String,
    val discountsPrice: String,
    val payType: Int,
    var bank_card_info: SingleBindCard? = null,
    val nanGuaVipPic: String,
    val pumpkinDownloadUrl: String,
    val pumpkinDownloadPic: String,
    val type: Int,
)
