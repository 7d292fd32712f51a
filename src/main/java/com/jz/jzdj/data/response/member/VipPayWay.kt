/*
 * Lists the VIP pay ways, each exposing its string value through EnumWithValue.
 */
package com.jz.jzdj.data.response.member

import app.json2.EnumWithValue

enum class VipPayWay(override val value: String) : EnumWithValue<String> {
    ALL("all"),
    ALIPAY("aliPay")
}
