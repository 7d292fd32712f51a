/*
 * Converts between dp and px with the display density, rounding half up, and gives screen width
 * and full height in either unit.
 */
package com.jz.ad.core.utils

import android.content.Context
import android.util.DisplayMetrics
import android.view.WindowManager

/** Screen sizes and dp/px conversion for ad requests. */
object UIUtils {

    /**
     * Adding 0.5 before truncating rounds to nearest: 10 dp at density 2.75 gives 27.5 + 0.5 = 28
     * px.
     */
    @JvmStatic
    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun px2dip(context: Context, px: Int): Int = (px / context.resources.displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun getScreenWidthInPx(context: Context): Int = context.resources.displayMetrics.widthPixels

    /**
     * Width in px turned back into dp, e.g. 1080 px at density 3 gives 360.
     */
    @JvmStatic
    fun getScreenWidthDp(context: Context): Int = px2dip(context, getScreenWidthInPx(context))

    /** Height of the whole display, system bars included. */
    @JvmStatic
    fun getRealScreenHeight(context: Context): Int {
        // With no WindowManager the height falls back to the resources' display metrics.
        val manager = context.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
            ?: return context.resources.displayMetrics.heightPixels
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        manager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    @JvmStatic
    fun getRealScreenHeightDp(context: Context): Int = px2dip(context, getRealScreenHeight(context))
}
