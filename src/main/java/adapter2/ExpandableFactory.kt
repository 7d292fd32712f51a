/*
 * Companion factory that builds an ExpandableHelper bound to the given adapter.
 */
package adapter2

import com.chad.library.adapter.base.BaseQuickAdapter

interface ExpandableFactory {
    companion object {
        fun createExpandable(
            baseQuickAdapter: BaseQuickAdapter<*, *>
        ): ExpandableHelper {
            return ExpandableHelper(baseQuickAdapter)
        }
    }
}
