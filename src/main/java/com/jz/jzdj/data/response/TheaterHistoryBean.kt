/*
 * Pairs a total, default 0, with a HistoryBean list that may be null and defaults to null.
 */
package com.jz.jzdj.data.response

data class TheaterHistoryBean(
    val total: Int = 0,
    var list: List<HistoryBean>? = null
)
