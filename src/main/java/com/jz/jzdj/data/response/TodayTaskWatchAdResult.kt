/*
 * Wraps a single non-null integer coinVal that has no default, so callers must supply it.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class TodayTaskWatchAdResult(
    val coinVal: Int
)
