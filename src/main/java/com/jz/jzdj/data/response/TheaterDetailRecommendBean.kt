/*
 * Holds a recommendation list that defaults to empty, plus a remaining count that defaults to
 * zero.
 */
package com.jz.jzdj.data.response

data class TheaterDetailRecommendBean(
    // 推荐列表
    val list: List<TheaterDetailBean>? = mutableListOf(),
    // 剩余探留著次数
    var remaining_exit_intent_popup_times: Int = 0
)
