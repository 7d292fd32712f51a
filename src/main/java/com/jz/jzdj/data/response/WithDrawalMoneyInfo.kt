package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

/**
 * One withdrawal amount the user can pick: the amount, its tag and tip, whether it may be picked
 * now (with the text to show when picked), whether an ad must be watched first, and its stages.
 */
@AutoJsonAdapter
data class WithDrawalMoneyInfo(
    var stage: Int = 0,
    var cashAmount: Double = 0.0,
    var desc: String? = null,
    var tagUrl: String? = null,
    var selectedText: String? = null,
    var canSelect: Boolean = false,
    var isRecommend: Int = 0,
    var isShowAd: Boolean = false,
    var subStage: List<WithDrawSubStageInfo>? = null,
) {
    /** Chosen on the screen; not part of the server's answer. */
    @Transient
    var checked: Boolean = false
}
