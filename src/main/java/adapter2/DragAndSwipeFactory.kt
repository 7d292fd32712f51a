/*
 * Companion factory that builds a DragAndSwipeHelper bound to the given adapter.
 */
package adapter2

import com.chad.library.adapter.base.BaseQuickAdapter

interface DragAndSwipeFactory {
    companion object {
        fun createDragAndSwipe(
            baseQuickAdapter: BaseQuickAdapter<*, *>
        ): DragAndSwipeHelper {
            return DragAndSwipeHelper(baseQuickAdapter)
        }
    }
}
