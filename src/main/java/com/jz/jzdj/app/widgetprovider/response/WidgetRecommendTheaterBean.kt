/*
 * Holds one recommended drama for the widget; the bitmap fields are JVM-transient local state, not
 * part of the response.
 */
package com.jz.jzdj.app.widgetprovider.response

import android.graphics.Bitmap
import gsonannotator.common.AutoJsonAdapter
import kotlin.jvm.Transient

/**
 * 推荐短剧
 */
@AutoJsonAdapter
data class WidgetRecommendTheaterBean(
    val id: Int,
    val title: String?,
    val coverUrl: String?
) {
    // 本地状态：封面 Bitmap
    @Transient
    var coverBitmap: Bitmap? = null

    @Transient
    var bitmapLoaded: Boolean = false
}
