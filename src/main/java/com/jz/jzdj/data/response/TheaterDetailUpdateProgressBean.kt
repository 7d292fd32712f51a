/*
 * Mutable data class of playback and engagement fields for one theater. Counts, the like flag and
 * vframe0_image_url have defaults (zero, false, empty string); the ids, watch second, video and
 * cover URLs and expiry must be passed, and cover_url may be null.
 */
package com.jz.jzdj.data.response

data class TheaterDetailUpdateProgressBean(
    var parent_id: Int,
    var theater_id: Int,
    var num: Int = 0,
    var latest_watch_second: Int,
    var son_video_url: String,
    var like_num: Int = 0,
    var is_like: Boolean = false,
    var collect_number: Int = 0,
    var is_collect: Int = 0,
    var cover_url: String?,
    var video_expiry_time: Long,
    var vframe0_image_url: String =""
)
