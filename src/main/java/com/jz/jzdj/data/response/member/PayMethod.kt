package com.jz.jzdj.data.response.member

import app.json2.EnumWithValue

/**
 * How a goods item is paid; value is the text the server and the saved choice use.
 */
enum class PayMethod(override val value: String) : EnumWithValue<String> {
    WECHAT("wechat"),
    ALIPAY("alipay")
}
