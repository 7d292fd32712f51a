/*
 * Pairs a required total with a non-null TheaterRecommendItemBean list that defaults to a new
 * empty ArrayList.
 */
package com.jz.jzdj.data.response

data class TheaterRecommendContainer(
    val list: ArrayList<TheaterRecommendItemBean> = arrayListOf(),
    val total: Int
)
