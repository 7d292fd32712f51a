package com.jz.jzdj.data.response

/**
 * @param title     剧名
 * @param total     总集数
 * @param is_over   是否完结
 * @param image     剧封面
 * @param num       看到第几集了
 * @param theater_parent_id 剧id
 */
data class SimpleTheaterBean(
    var title: String = "",
    var total: Int = 0,
    var is_over: Int = 0,
    var image: String = "",
    var num: Int = 0,
    var theater_parent_id: Int = 0
)
