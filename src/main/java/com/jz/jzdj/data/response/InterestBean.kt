package com.jz.jzdj.data.response

/** An interest the user can pick in the interest dialog. */
data class InterestBean(
    val id: String? = null,
    val name: String? = null,
    /** The user has picked it (the setting page's list). */
    val selected: Boolean = false,
)
