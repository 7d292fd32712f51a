// Stand-in for BRV's RecyclerView helpers (not served here) under the name the app's callers use:
// each hands on to com.drake.brv.utils.
package recycler

import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.brv.utils.bindingAdapter as brvAdapter

object RecyclerBinder {
    @JvmStatic
    fun getBindingAdapter(rv: RecyclerView): BindingAdapter = rv.brvAdapter

    @JvmStatic
    fun bindingAdapter(rv: RecyclerView): BindingAdapter = rv.brvAdapter

    @JvmStatic
    fun adapterOf(rv: RecyclerView): BindingAdapter = rv.brvAdapter

    @JvmStatic
    fun findAdapter(rv: RecyclerView): BindingAdapter = rv.brvAdapter

    @JvmStatic
    fun bind(rv: RecyclerView): BindingAdapter = rv.brvAdapter

    @JvmStatic
    fun getModels(rv: RecyclerView): List<Any?>? = rv.models

    @JvmStatic
    fun getMutable(rv: RecyclerView): MutableList<Any?> = rv.mutable

    @JvmStatic
    fun linear(rv: RecyclerView, orientation: Int): RecyclerView = rv.linear(orientation)

    @JvmStatic
    fun setup(rv: RecyclerView, block: BindingAdapter.(RecyclerView) -> Unit): BindingAdapter = rv.setup(block)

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
