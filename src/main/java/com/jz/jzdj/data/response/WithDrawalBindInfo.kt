package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * info starts as an empty mutable list, never null, when not given.
 */
@AutoJsonAdapter
data class WithDrawalBindInfo(
    var info: MutableList<WithDrawalInfo> = mutableListOf()
)
