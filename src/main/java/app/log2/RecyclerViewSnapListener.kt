/*
 * After a RecyclerView with a LinearLayoutManager attaches to a window, aligns a partly shown
 * first item to the start edge. If under half of that item is scrolled off, it scrolls back to
 * show it whole; otherwise it scrolls forward so the next item starts at the edge. Other views or
 * layout managers are left alone, and detaching does nothing.
 */
package app.log2

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

class RecyclerViewSnapListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(rv: View) {
        val recyclerView = rv as? RecyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val position = layoutManager.findFirstVisibleItemPosition()
        // Equal positions mean the first item is already fully shown, or the list is empty and
        // both are NO_POSITION.
        if (position == layoutManager.findFirstCompletelyVisibleItemPosition()) {
            return
        }
        val firstVisibleChild = layoutManager.findViewByPosition(position) ?: return
        val orientation = layoutManager.orientation

        if (orientation == RecyclerView.HORIZONTAL) {
            val width = firstVisibleChild.width.toFloat()
            val offset = firstVisibleChild.left.toFloat()
            // Example: width 300, left -100 gives 0.33, so scrollBy(-100) restores it; left -200
            // gives 0.67, so scrollBy(100) moves its right edge to 0.
            if (abs(offset) / width < 0.5f) {
                recyclerView.scrollBy(offset.toInt(), 0)
            } else {
                recyclerView.scrollBy((width + offset).toInt(), 0)
            }
        } else {
            val height = firstVisibleChild.height.toFloat()
            val offset = firstVisibleChild.top.toFloat()
            if (abs(offset) / height < 0.5f) {
                recyclerView.scrollBy(0, offset.toInt())
            } else {
                recyclerView.scrollBy(0, (height + offset).toInt())
            }
        }
    }

    override fun onViewDetachedFromWindow(rv: View) {
    }

}
