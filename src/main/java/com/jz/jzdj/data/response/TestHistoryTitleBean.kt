package com.jz.jzdj.data.response

/** A group title row in the watch history list ("近3天", "更早时间"). */
data class TestHistoryTitleBean(
    val title: String,
)
