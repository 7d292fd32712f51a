/*
 * Wraps an adapter with an ItemTouchHelper whose DragAndSwipeCallback receives this helper, and
 * adjusts view-holder positions against that adapter.
 */
package adapter2

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.dragswipe.DragAndSwipeCallback

class DragAndSwipeHelper internal constructor(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {

    internal lateinit var itemTouchHelper: ItemTouchHelper

    init {
        itemTouchHelper = ItemTouchHelper(DragAndSwipeCallback(this))
    }

    /**
     * Starts from adapterPosition and subtracts one when the adapter's g() returns true, so
     * position 5 becomes 4.
     */
    internal fun getPositionWithoutHeader(viewHolder: RecyclerView.ViewHolder): Int {
        var position = viewHolder.adapterPosition
        if (baseQuickAdapter.g()) {
            position -= 1
        }
        return position
    }
}
