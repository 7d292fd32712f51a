package com.jz.jzdj.data.response

/** A page of the user's drama appointments (v1/appoint/record). */
data class TheaterAppointmentBean(
    val total: Int = 0,
    var list: List<AppointmentTheaterBean>? = null,
)
