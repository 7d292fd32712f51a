package com.jz.jzdj.data.response

/** Whether the mine tab shows its red dot (unread messages or rewards waiting). */
data class RedCircleBean(
    val isShow: Boolean = false,
)
