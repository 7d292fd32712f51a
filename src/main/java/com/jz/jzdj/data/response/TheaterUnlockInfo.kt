/*
 * Carries a nullable theater id and count, both defaulting to zero, annotated with
 * AutoJsonAdapter.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TheaterUnlockInfo(
    val theaterId: Int? = 0,
    val num: Int? = 0,
)
