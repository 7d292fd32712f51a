package com.jz.jzdj.data.response

/** Whether teenager mode is on for this device or user (status 1). */
data class YoungModeStatusBean(
    val status: Int = 0,
)
