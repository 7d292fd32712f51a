/*
 * Describes a widget task: its coin reward, whether it is shown, and whether it is completed.
 */
package com.jz.jzdj.app.widgetprovider.response

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class WidgetTaskInfo(
    val coinVal: Int,
    val isShow:Boolean,
    val isCompleted:Boolean,
) {
    // 字段顺序：isShow, coinVal, isCompleted
    override fun toString(): String =
        "WidgetTaskInfo(isShow=$isShow, coinVal=$coinVal, isCompleted=$isCompleted)"

    /**
     * Hashes isShow, then coinVal, then isCompleted, multiplying by 31 each step; for example,
     * true, 5, false gives (1*31+5)*31+0 = 1116.
     */
    override fun hashCode(): Int {
        var result = if (isShow) 1 else 0
        result = 31 * result + coinVal
        result = 31 * result + (if (isCompleted) 1 else 0)
        return result
    }
}
