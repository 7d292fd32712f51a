/*
 * Describes one withdrawal sub-stage: stage, cash amount, description, state, selected text and an
 * ad flag.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WithDrawSubStageInfo(
    var stage : Int = 0,
    var cashAmount : Double = 0.0,
    var desc : String? = null,
    var state : Int = 0,
    var selectedText: String?,
    // 是否显示广告
    var isShowAd:Boolean = false
)
