package com.jz.jzdj.data.response

/**
 * A theater's daily update: how many episodes (num) come at which time (seconds).
 */
data class UpConfig(
    val num: Int = 0,
    val theater_parent_update_time: Long = 0L,
)
