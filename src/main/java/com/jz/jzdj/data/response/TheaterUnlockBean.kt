/*
 * Pairs a theater id with a count, both nullable and defaulting to zero.
 */
package com.jz.jzdj.data.response

data class TheaterUnlockBean(
    val theaterId: Int? = 0,
    val num: Int? = 0,
)
