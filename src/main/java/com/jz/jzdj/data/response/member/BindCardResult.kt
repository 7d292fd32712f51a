/*
 * Carries the values returned for a card-binding request as mutable strings, each defaulting to
 * empty when unset.
 */
package com.jz.jzdj.data.response.member

data class BindCardResult(
    var entrust_sign_url: String = "",
    var order_id: String = "",
    var msg_id: String = "",
    var sec_field_name: String = "", // 保密字段名称
    var sec_field_value: String = "",// 保密字段值
    var return_url: String = "",    // 回调地址
    var web_url: String = "",
    var bank_card_id: String = "",
    var open_url: String = ""
)
