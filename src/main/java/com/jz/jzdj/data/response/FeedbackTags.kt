package com.jz.jzdj.data.response

/** The reasons a user can pick when reporting a barrage (v1/feedback/tags). */
data class FeedbackTags(
    val list: List<FeedbackTag>? = null,
)

/** One report reason. */
data class FeedbackTag(
    val id: Int? = null,
    val name: String? = null,
)
