package com.jz.jzdj.data.response

/** A bridge call's calendar reminder: its title, for how many days, at which offsets (ms). */
data class JSAddCalendarEventConfigBean(
    val title: String = "",
    val days: Int = 0,
    val hoursOfDay: List<Long> = emptyList(),
)
