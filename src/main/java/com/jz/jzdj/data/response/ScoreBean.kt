package com.jz.jzdj.data.response

/** The user's earlier score of a drama. */
data class ScoreBean(
    val score: Int = 0,
)
