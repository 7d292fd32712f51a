package com.jz.jzdj.data.response

/** Whether to show the teenager-mode dialog (is_show 1). */
data class IsShowTeenagerDialogBean(
    val is_show: Int = 0,
)
