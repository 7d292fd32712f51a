/*
 * Holds one validity flag, false by default, read from a response.
 */
package com.jz.jzdj.data.response.member

data class SetBankPwdPhoneBean(
    val is_valid: Boolean = false // 是否有效
)
