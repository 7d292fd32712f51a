package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The basic facts of a drama (v1/theater/parent/basic): id, title and cover. */
@AutoJsonAdapter
data class TheaterBasic(
    val theaterParentId: String? = null,
    val title: String? = null,
    val coverUrl: String? = null,
) {
    companion object {
        @JvmStatic
        fun empty(): TheaterBasic = TheaterBasic()
    }
}
