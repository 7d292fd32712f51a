/*
 * A smooth scroller that brings the target item to the start of the list, shifted by extraOffset,
 * at a fixed pace set by screen density.
 */
package com.lib.common.ext

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 这个类用于处理滚到指定的item到屏幕顶部
 */
class LinearTopSmoothScroller(context: Context, private val extraOffset: Int) : LinearSmoothScroller(context) {


    override fun calculateDtToFit(
        viewStart: Int,
        viewEnd: Int,
        boxStart: Int,
        boxEnd: Int,
        snapPreference: Int
    ): Int {
        // With start snapping the result is boxStart + extraOffset - viewStart; for example, box
        // at 0, item at 300 and offset 20 give -280, which leaves the item at 20.
        return super.calculateDtToFit(
            viewStart,
            viewEnd,
            boxStart + extraOffset,
            boxEnd + extraOffset,
            snapPreference
        )
    }

    //此方法可控制滑动速率，返回值越大，滑动越慢
    override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
        // Milliseconds per pixel; at 440 dpi this is about 0.114.
        return 50f / displayMetrics.densityDpi
    }

    override fun getHorizontalSnapPreference(): Int {
        return SNAP_TO_START
    }

    override fun getVerticalSnapPreference(): Int {
        return SNAP_TO_START
    }
}
