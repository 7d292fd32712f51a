// Stand-in for BRV's HoverStaggeredGridLayoutManager (com.drake.brv.layoutmanager, not served
// here): a StaggeredGridLayoutManager whose scroll to a position, asked before the first layout,
// is applied once the list has laid out (app.hover.HoverStaggeredRestoreListener), and whose
// scrolling can be switched off (l). No model here hovers.
package com.drake.brv.layoutmanager

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.hover.HoverStaggeredRestoreListener

open class HoverStaggeredGridLayoutManager(spanCount: Int, orientation: Int) :
    StaggeredGridLayoutManager(spanCount, orientation) {

    /** Two columns (or rows) in the given orientation. */
    constructor(orientation: Int) : this(2, orientation)

    /** Pending scroll position (-1: none) and its offset. */
    @JvmField var j = -1
    @JvmField var k = Int.MIN_VALUE

    /** Whether the list scrolls. */
    var l = true
    private var recyclerView: RecyclerView? = null

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun canScrollVertically(): Boolean = l && super.canScrollVertically()

    override fun canScrollHorizontally(): Boolean = l && super.canScrollHorizontally()

    override fun scrollToPositionWithOffset(position: Int, offset: Int) {
        val rv = recyclerView
        if (rv != null && childCount == 0) {
            j = position
            k = offset
            rv.viewTreeObserver.addOnGlobalLayoutListener(HoverStaggeredRestoreListener(this, rv.viewTreeObserver))
        }
        super.scrollToPositionWithOffset(position, offset)
    }
}
