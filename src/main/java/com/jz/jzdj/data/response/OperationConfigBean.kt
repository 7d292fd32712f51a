package com.jz.jzdj.data.response

import com.jz.jzdj.app.presenter.ServerTimePresent

/**
 * An operation pop-up configured on the server (pop/v1/get_pop_win): its pictures, texts, link and
 * the window (begin_time .. end_time, Unix seconds; 0 leaves that side open) in which it may show.
 */
data class OperationConfigBean(
    val id: Int = 0,
    val title: String? = null,
    val desc: String? = null,
    val picture: String? = null,
    val button_picture: String? = null,
    val jump_url: String? = null,
    val user_group: Int? = null,
    val expr_group: String? = null,
    val begin_time: Long = 0,
    val end_time: Long = 0,
    // 2: a timed window; expired_desc is the text shown once it has ended.
    val type: Int = 0,
    val expired_desc: String? = null,
) {
    /** True once the server time has reached the window's start. */
    fun isBegin(): Boolean = begin_time <= ServerTimePresent.getServerTime() / 1000

    /** True once the server time has passed the window's end. */
    fun isEnd(): Boolean = end_time > 0 && end_time < ServerTimePresent.getServerTime() / 1000
}
