package com.jz.jzdj.data.response.member

/**
 * 微信VIP支付结果
 */
data class WxVipCheckPayResultBean(val is_valid_vip:Boolean? , val order_status:Boolean? , val first_deduct_done:Boolean? , val deduct_status:Int? , val deduct_toast:String?)
