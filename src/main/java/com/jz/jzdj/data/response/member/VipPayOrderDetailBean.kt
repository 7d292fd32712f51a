/*
 * Holds the details of a VIP payment order for display. Text fields are nullable, while order time
 * and pay type are plain ints. The pumpkin picture, download fields and type default to empty
 * strings and zero.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

/**
 * bank_card_info is the only var, so it can be set after construction; it starts as null.
 */
@AutoJsonAdapter
data class VipPayOrderDetailBean(
    //支付使用的账号
    val account: String?,
    //下单时间
    val orderTime: Int,
    //商品名称
    val productName: String?,
    //是否显示标签
    val hasTag: Boolean?,
    //标签url
    val tagUrl: String?,
    //价格
    val price: String?,
    //市场价
    val marketPrice: String?,
    //权益文案
    val desc: String?,
    //支付方式
    val payType:Int,
    //优惠
    val amountSaved:String?,
    var bank_card_info : SingleBindCard?=null,
    val nanGuaVipPic: String = "", //南瓜会员购买下载的图片
    val pumpkinDownloadUrl: String = "",
    val pumpkinDownloadPic: String = "",
    val type: Int = 0, //会员类型
)
