package com.jz.jzdj.data.response

/** An interest the user can pick in the interest dialog. */
data class InterestBean(
    val id: String? = null,
    val name: String? = null,
)
