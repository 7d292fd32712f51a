/*
 * Holds one behavior task result mapped from JSON: its text and the part to highlight, plus flags
 * for whether it is shown, whether it is completed and whether the WeChat icon appears.
 */
package com.jz.jzdj.app.gold.behavior.data

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class BehaviorTaskResultData(
    @JvmField val text: String?,
    @JvmField val isShow: Boolean,
    @JvmField val isCompleted: Boolean,
    @JvmField val showWechatIcon: Boolean,
    @JvmField val highlight: String?,
) {
    override fun toString(): String =
        "BehaviorTaskResultData(text=$text, highlight=$highlight, isShow=$isShow, " +
            "isCompleted=$isCompleted, showWechatIcon=$showWechatIcon)"

    /**
     * Folds the fields with multiplier 31 in the order text, highlight, isShow, isCompleted,
     * showWechatIcon. A null string counts as 0 and a boolean as 1 or 0, so instances with equal
     * fields hash alike.
     */
    override fun hashCode(): Int {
        var result = text?.hashCode() ?: 0
        result = result * 31 + (highlight?.hashCode() ?: 0)
        result = result * 31 + (if (isShow) 1 else 0)
        result = result * 31 + (if (isCompleted) 1 else 0)
        return result * 31 + (if (showWechatIcon) 1 else 0)
    }
}
