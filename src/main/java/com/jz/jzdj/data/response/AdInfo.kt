package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * The coins an ad gives: a fixed value or a range, and the multiple after watching.
 */
@AutoJsonAdapter
data class AdInfo(
    val type: Int,
    val fixVal: Int,
    val min: Int,
    val max: Int,
    val multiVal: Int,
    val isShowAd: Boolean,
)
