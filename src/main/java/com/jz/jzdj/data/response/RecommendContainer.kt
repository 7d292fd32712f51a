/*
 * Wraps a list of recommended theater items that may be null.
 */
package com.jz.jzdj.data.response

import java.util.ArrayList

data class RecommendContainer(
    val list: ArrayList<TheaterBean>? = null
)
