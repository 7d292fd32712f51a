/*
 * Holds payment parameters for an order, one field per payment channel; only order_id and
 * ali_pay_param lack defaults, so both must be supplied.
 */
package com.jz.jzdj.data.response.member

data class VipPayBean(
    val pay_way: Int = 1,
    val order_id : String,
    val ali_pay_param : String,
    var wx_pay_param: WxVipPayBean? = null,
    var bank_pay_param: PayBankBean? = null,
    var type: Int = 0,
    val nanGuaVipPic: String = "",
    val pumpkinDownloadUrl: String = "",
    val pumpkinDownloadPic: String = "",
)
