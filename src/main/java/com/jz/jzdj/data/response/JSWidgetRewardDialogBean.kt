/*
 * Holds a coin amount, a title, two button labels and an optional remark.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardDialogBean(
    val coin: Int,
    val title: String,
    val buttonTitle: String,
    val subButtonTitle: String,
    val remark: String?,
)
