package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/** The mine page's welfare settings (v1/welfare/config): where the coin entrance jumps. */
@AutoJsonAdapter
data class MeHomePageData(
    val coinAccessConfig: WelfareJumpConfig? = null,
)
