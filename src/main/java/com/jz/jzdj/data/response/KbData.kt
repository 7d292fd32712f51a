package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 *
 * KbData
 *
 */
@AutoJsonAdapter
data class KbData(
    var kbUnlockCost: Int? = 0,
    var autoConsumeV2: Int? = 0,
    var isAutoConsumeByUser: Int? = 0
)
