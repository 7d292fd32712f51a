package com.jz.jzdj.data.response

import com.jz.jzdj.log.expose.ExposeEventHelper

/**
 * One row of the message center: the message's id, its label ("会员消息" or "系统消息"), text,
 * shown time, read state, type and the page it links to.
 */
data class MessageItemVM(
    val id: String,
    val title: String,
    val content: String?,
    val time: String,
    var isRead: Boolean,
    val type: Int,
    val url: String?
) {
    /** The row's place in the list across pages, sent with its exposure. */
    var eventIndex: Int = 0

    @Transient
    val expose = ExposeEventHelper()
}
