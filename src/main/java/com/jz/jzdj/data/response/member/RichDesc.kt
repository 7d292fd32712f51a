/*
 * Response text with an optional highlighted part and colour strings; text defaults to empty, the
 * rest to null.
 */
package com.jz.jzdj.data.response.member

import gsonannotator.common.AutoJsonAdapter

@AutoJsonAdapter
data class RichDesc(
    val text: String? = "",          // 完整文案
    val highlightText: String? = null,     // 高亮文案
    val color: String? = null,           // 主文案颜色
    val bgColor: String? = null  // 高亮背景色
)
