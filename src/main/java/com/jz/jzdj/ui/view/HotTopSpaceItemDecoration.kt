/*
 * Adds horizontal gaps around items of a list laid out by a LinearLayoutManager: 16dp at the outer
 * ends and 4dp on each side between items, so neighbours sit 8dp apart. No vertical space is
 * added.
 */
package com.jz.jzdj.ui.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import utils.dpToPxInt

/*热门顶部的item间隔*/
class HotTopSpaceItemDecoration : RecyclerView.ItemDecoration() {

    private val start by lazy { dpToPxInt(16) }

    private val center by lazy { dpToPxInt(4) }

    private val end by lazy { dpToPxInt(16) }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // Any other layout manager type throws ClassCastException here.
        val layoutManager = parent.layoutManager as LinearLayoutManager
        when(parent.getChildAdapterPosition(view)){
            0 -> {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = start
                outRect.right = center
            }

            // With a single item, position 0 matches the first branch, so that item gets 16dp on
            // the left and 4dp on the right.
            layoutManager.itemCount - 1 -> {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = center
                outRect.right = end
            }
            else -> {
                outRect.top = 0
                outRect.bottom = 0
                outRect.left = center
                outRect.right = center
            }
        }

    }
}
