// Stand-in, under the name the app's caller uses, for two list helpers that end the pull-to-refresh
// and the load-more of the SmartRefreshLayout around a RecyclerView (BRV's own helpers, in
// com.drake.brv.utils, have no such member).
package recycler

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

object RecyclerBinder {
    /** Ends the pull-to-refresh of the SmartRefreshLayout around [rv] once [refreshing] turns false. */
    @JvmStatic
    fun setRefreshing(rv: RecyclerView, refreshing: Boolean?) {
        if (refreshing != true) refreshLayoutOf(rv)?.finishRefresh()
    }

    /** Ends the load-more of the SmartRefreshLayout around [rv]; [noMoreData] also closes further loading. */
    @JvmStatic
    fun notifyLoadMoreFinished(rv: RecyclerView, noMoreData: Boolean) {
        val layout = refreshLayoutOf(rv) ?: return
        if (noMoreData) layout.finishLoadMoreWithNoMoreData() else layout.finishLoadMore()
    }

    private fun refreshLayoutOf(rv: RecyclerView): SmartRefreshLayout? {
        var parent = rv.parent
        while (parent != null && parent !is SmartRefreshLayout) parent = parent.parent
        return parent as SmartRefreshLayout?
    }
}
