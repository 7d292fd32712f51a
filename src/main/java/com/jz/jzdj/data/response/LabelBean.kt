package com.jz.jzdj.data.response

import java.io.Serializable

/**
 * A small label of a theater.
 */
data class LabelBean(
    val id: Int = 0,
    val class_name: String? = null,
) : Serializable
