package com.jz.jzdj.data.response.member

/**
 * Every support flag and enable default to true, so a bank built without them counts as fully
 * supported.
 */
data class SimpleBank(
    var id: Int = 0,// 银行id
    var name: String = "",// 银行名称
    var code: String = "",// 银行code
    var icon: String = "",// 图标
    var is_support_deposit: Boolean = true,// 充值是否支持
    var is_support_credit: Boolean = true,// 提现是否支持
    var is_support_card_mode: Boolean = true,// 是否支持卡模式
    var is_support_cardless_mode: Boolean = true,// 是否支持无卡模式
    var enable: Boolean = true,// 是否enable
)
