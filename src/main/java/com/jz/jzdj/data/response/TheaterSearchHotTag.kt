package com.jz.jzdj.data.response

/** A class name shown as a tag under a hot search drama. */
data class TheaterSearchHotTag(
    val id: Int = 0,
    val class_name: String? = null,
)
