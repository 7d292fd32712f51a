/*
 * Wraps a single JSWidgetRewardDialogBean in the data property.
 */
package com.jz.jzdj.data.response

data class JSWidgetRewardBean(
    val data: JSWidgetRewardDialogBean
)
