/*
 * Holds one theater entry's title, cover, counts and labels; only class_two lacks a default, so
 * callers must pass it.
 */
package com.jz.jzdj.data.response

data class AppointmentTheaterBean(
    var id: Int = 0,
    var title: String? = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var cover_url: String? = "",
    var num: Int = 0,
    var current_num: Int = 0,
    var introduction: String? = "",
    var class_two: ArrayList<LabelBean>?,
    val is_show_ai_icon: Boolean? = false,
)
