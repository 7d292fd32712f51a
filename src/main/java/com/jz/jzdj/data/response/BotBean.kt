/*
 * Pairs a form_id with a token, both required non-null strings.
 */
package com.jz.jzdj.data.response

data class BotBean(
    val form_id: String,
    val token: String
)
