// Stand-in for BRV's DefaultDecoration (com.drake.brv, not served here): leaves gaps of g
// pixels between rows, columns or grid cells (the list's background shows through).
package com.drake.brv

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.annotaion.DividerOrientation

class DefaultDecoration(val context: Context) : RecyclerView.ItemDecoration() {
    /** Divider size in pixels. */
    var g = 1
    var orientation = DividerOrientation.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        when (orientation) {
            DividerOrientation.HORIZONTAL -> outRect.set(0, 0, 0, g)
            DividerOrientation.VERTICAL -> outRect.set(0, 0, g, 0)
            DividerOrientation.GRID -> {
                val span = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
                val column = position % span
                // Each cell gives up an equal share so the columns stay the same width.
                outRect.left = column * g / span
                outRect.right = g - (column + 1) * g / span
                outRect.bottom = g
            }
        }
    }
}
