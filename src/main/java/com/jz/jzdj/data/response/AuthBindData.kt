/*
 * Pairs a status code with a nullable nickname, which has no default.
 */
package com.jz.jzdj.data.response

data class AuthBindData(val status: Int = 0, val nickname: String?)
