package com.jz.jzdj.data.response

/**
 * A corner tag of a theater (id 1 = daily update, 2 = new), with its label and picture.
 */
data class TagBean(
    val id: Int = 0,
    val class_name: String? = null,
    val picture: String? = null,
    val tag_name: String? = null,
)
