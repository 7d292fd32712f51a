/*
 * Holds nullable payment request parameters, including signature, nonce and timestamp, all as
 * strings.
 */
package com.jz.jzdj.data.response.member

data class PayBankBean(
    val appid: String?,
    val product_id: String?,
    val sign: String?,
    val partnerid: String?,
    val prepayid: String?,
    val noncestr: String?,
    val timestamp: String?, // 时间戳
)
