/*
 * Companion factory that builds a LoadMoreHelper bound to the given adapter.
 */
package adapter2

import com.chad.library.adapter.base.BaseQuickAdapter

interface LoadMoreFactory {
    companion object {
        fun createLoadMore(
            baseQuickAdapter: BaseQuickAdapter<*, *>
        ): LoadMoreHelper {
            return LoadMoreHelper(baseQuickAdapter)
        }
    }
}
