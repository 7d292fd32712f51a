package com.jz.jzdj.data.response

/** A bridge call's meal reminders: per meal, offsets in ms from now (the first is used). */
data class JSMealConfigBean(
    val mealTime: List<List<Long>> = emptyList(),
)
