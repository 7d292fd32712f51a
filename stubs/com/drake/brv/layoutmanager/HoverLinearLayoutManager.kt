// Stand-in for BRV's HoverLinearLayoutManager (com.drake.brv.layoutmanager, not served here): a
// LinearLayoutManager whose scroll to a position, asked before the first layout, is applied once
// the list has laid out (app.hover.HoverLinearRestoreListener). No model here hovers.
package com.drake.brv.layoutmanager

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.hover.HoverLinearRestoreListener

open class HoverLinearLayoutManager @JvmOverloads constructor(
    context: Context,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false,
) : LinearLayoutManager(context, orientation, reverseLayout) {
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
            rv.viewTreeObserver.addOnGlobalLayoutListener(HoverLinearRestoreListener(this, rv.viewTreeObserver))
        }
        super.scrollToPositionWithOffset(position, offset)
    }
}
