/*
 * A PagerSnapHelper whose smooth scroller makes each snap finish fast. The scroll speed per pixel
 * is millisecondsPerInch divided by the screen density, and every scroll duration is capped at
 * maxScrollMs. The attached RecyclerView is kept so that createScroller can get a Context, and
 * onTargetFound can reach the layout manager to measure the final snap distance.
 */
package com.jz.jzdj.ui.tiktok

import android.content.Context
import android.util.DisplayMetrics
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * 快速翻页的 PagerSnapHelper
 *
 * 通过减少滚动时间来实现更快的翻页效果
 *
 * @param maxScrollMs 最大滚动时间（毫秒），默认 50ms
 * @param millisecondsPerInch 每英寸滚动速度（毫秒），默认 60f
 */
class FastPagerSnapHelper @JvmOverloads constructor(
     val maxScrollMs: Int = 50,
     val millisecondsPerInch: Float = 60f
) : PagerSnapHelper() {
    /**
     * Set in attachToRecyclerView; it stays null until then, and createScroller needs it for the
     * context and the layout manager.
     */
    private var recyclerView: RecyclerView? = null

    override fun attachToRecyclerView(recyclerView: RecyclerView?) {
        this.recyclerView = recyclerView
        super.attachToRecyclerView(recyclerView)
    }

    override fun createScroller(layoutManager: RecyclerView.LayoutManager): RecyclerView.SmoothScroller? {
        if (layoutManager !is RecyclerView.SmoothScroller.ScrollVectorProvider) {
            return null
        }
        // Before the helper is attached there is no context, so the stock PagerSnapHelper scroller
        // is used instead.
        val context = recyclerView?.context ?: return super.createScroller(layoutManager)
        return object : LinearSmoothScroller(context) {
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                // Example: 60f at 480 dpi gives 0.125 ms per pixel.
                return millisecondsPerInch / displayMetrics.densityDpi
            }

            override fun calculateTimeForScrolling(dx: Int): Int {
                // Example: 1000 px at 0.125 ms/px is 125 ms by default, and the cap cuts it to
                // min(50, 125) = 50 ms.
                return min(maxScrollMs, super.calculateTimeForScrolling(dx))
            }

            override fun onTargetFound(targetView: View, state: RecyclerView.State, action: Action) {
                val rv = recyclerView ?: return
                val manager = rv.layoutManager ?: return
                val snapDistances = calculateDistanceToFinalSnap(manager, targetView)?: return
                val dx = snapDistances[0]
                val dy = snapDistances[1]
                // The deceleration time is derived from the capped calculateTimeForScrolling, so
                // it stays bounded too.
                val time = calculateTimeForDeceleration(max(abs(dx), abs(dy)))
                // A target already in place gives a zero distance and zero time, so no action
                // update is made.
                if (time > 0) {
                    action.update(dx, dy, time, mDecelerateInterpolator)
                }
            }
        }
    }
}
