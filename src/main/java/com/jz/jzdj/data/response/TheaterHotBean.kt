package com.jz.jzdj.data.response

/** A drama in a hot list: title, cover, episode count, finished state (2 = finished) and tags. */
data class TheaterHotBean(
    val id: Int = 0,
    val title: String? = null,
    val cover_url: String? = null,
    val total: Int = 0,
    val is_over: Int = 0,
    val tags: List<Tag> = emptyList(),
) {
    /** A badge of the drama: 1 rising today, 2 new. */
    data class Tag(
        val id: Int = 0,
        val tag_name: String? = null,
    )
}
