/*
 * Pairs a numeric id, defaulting to 0, with a nullable class name.
 */
package com.jz.jzdj.data.response

data class TheaterClazz(
    val id: Int = 0,
    val class_name: String?,
)
