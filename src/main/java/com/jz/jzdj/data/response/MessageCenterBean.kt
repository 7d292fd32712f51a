package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** A page of the message center: the messages and whether it is the last page. */
@AutoJsonAdapter
data class MessageCenterBean(
    val msgList: List<MessageCenterItemBean>? = null,
    val isEnd: Boolean = false,
)

/** One message: id, kind (1 member, else system), text, time in seconds, read flag and link. */
@AutoJsonAdapter
data class MessageCenterItemBean(
    val mid: Int = 0,
    val type: Int = 0,
    val content: String? = null,
    val mtime: Long = 0,
    val readed: Int = 0,
    val linkUrl: String? = null,
)
