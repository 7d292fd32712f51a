// Stand-in for BRV's HoverGridLayoutManager (com.drake.brv.layoutmanager, not served here): a
// GridLayoutManager whose scroll to a position, asked before the first layout, is applied once
// the list has laid out (app.hover.HoverGridRestoreListener). No model here hovers.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hover.HoverGridRestoreListener

open class HoverGridLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {
    /** Pending scroll position (-1: none) and its offset. */
    @JvmField var j = -1
    @JvmField var k = Int.MIN_VALUE
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val rv = recyclerView
        if (rv != null && childCount == 0) {
            j = position
            k = offset
            rv.viewTreeObserver.addOnGlobalLayoutListener(HoverGridRestoreListener(this, rv.viewTreeObserver))
        }
        super.scrollToPositionWithOffset(position, offset)
    }
}
