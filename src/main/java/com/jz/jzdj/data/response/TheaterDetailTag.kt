/*
 * Pairs a tag id with its class name; the defaults allow building it without arguments.
 */
package com.jz.jzdj.data.response

data class TheaterDetailTag(
    val id: Int = 0,
    val class_name: String = ""
)
