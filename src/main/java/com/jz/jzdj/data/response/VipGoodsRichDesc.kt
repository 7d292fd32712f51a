/*
 * Rich description of a VIP product, read from JSON and Parcelable, with formatted text, a
 * highlighted part, its color and description text.
 */
package com.jz.jzdj.data.response

import android.os.Parcelable
import gsonannotator.common.AutoJsonAdapter
import kotlinx.parcelize.Parcelize

@AutoJsonAdapter
@Parcelize
data class VipGoodsRichDesc(
    val text: String? = "",              // 子描述格式文本
    val highlightText: String? = null,   // 颜色高亮的文本
    val color: String? = null,           // 高亮文本的色值
    val descText: String? = null         // 描述文本
) : Parcelable
