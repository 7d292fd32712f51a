package com.jz.jzdj.data.response

/** Whether the message center has news (isnew 1). */
data class MessageRedDotBean(
    val isnew: Int = 0,
)
