/*
 * Carries a coin tip dialog's coin amount, show flag and nullable title, subtitle and prize
 * prefix.
 */
package com.jz.jzdj.data.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class DailyTaskGoldTipDialogInfoBean(
    val coinVal: Int,
    val isPop: Boolean,  /* 0: 不弹，1：弹 */
    val title: String?,  /* title */
    val subTitle: String?,
    val prizeTextPrefix: String?
)
