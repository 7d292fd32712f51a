/*
 * Outcome of setting a password: a success flag that defaults to false, plus optional error and
 * toast messages.
 */
package com.jz.jzdj.data.response.member

data class SetBankPwdBean(
    val err_msg: String? = null,
    val toast_msg: String? = null,
    val success: Boolean = false // 是否成功
)
