/*
 * Holds a load-more status, starting at Complete, and a view controller for one adapter.
 */
package adapter2

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import loadmore.DefaultLoadMoreStateController

class LoadMoreHelper internal constructor(private val baseQuickAdapter: BaseQuickAdapter<*, *>) {
    var loadMoreStatus: LoadMoreStatus = LoadMoreStatus.Complete

    /**
     * Taken from DefaultConfig when the helper is built, so helpers created meanwhile share one
     * object until reassigned.
     */
    var loadMoreView: DefaultLoadMoreStateController = DefaultConfig.defaultAnimation

    @JvmOverloads
    fun loadMoreEnd(gone: Boolean = false) {
    }
}
