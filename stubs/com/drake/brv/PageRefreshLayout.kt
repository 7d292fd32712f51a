// Stand-in for BRV's PageRefreshLayout (com.drake.brv, not served here): SmartRefreshLayout with
// a page index, refresh and load-more blocks, and addData that fills the list's BindingAdapter.
package com.drake.brv

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout

open class PageRefreshLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SmartRefreshLayout(context, attrs) {

    /** Page to load; 1 is the first page. */
    var index = 1

    /** How many rows before the end the next page is asked for. */
    var preloadIndex = 3
    private var onRefresh: (PageRefreshLayout.() -> Unit)? = null
    private var onLoadMore: (PageRefreshLayout.() -> Unit)? = null

    init {
        setOnRefreshListener {
            index = 1
            onRefresh?.invoke(this)
        }
        setOnLoadMoreListener {
            // Without its own block, loading more runs the refresh block with the next index.
            (onLoadMore ?: onRefresh)?.invoke(this)
        }
    }

    fun onRefresh(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onRefresh = block
        return this
    }

    fun onLoadMore(block: PageRefreshLayout.() -> Unit): PageRefreshLayout {
        onLoadMore = block
        return this
    }

    /** A page came in: the refresh ends with success; hasMore false stops further pages. */
    fun showContent(hasMore: Boolean = true) {
        finish(true, hasMore)
    }

    /** Loads the first page now, without the pull animation. */
    fun refresh() {
        index = 1
        onRefresh?.invoke(this)
    }

    /**
     * Ends whichever of refresh and load-more is running; hasMore false stops further pages.
     */
    fun finish(success: Boolean = true, hasMore: Boolean = true) {
        finishRefresh(success)
        finishLoadMore(success)
        setNoMoreData(!hasMore)
    }

    /** Ends loading; noMoreData stops further pages. */
    fun k(noMoreData: Boolean) {
        if (noMoreData) finishLoadMoreWithNoMoreData() else finishLoadMore()
    }

    /**
     * Puts a page into the list's adapter: the first page replaces the rows, later ones are added.
     * hasMore tells whether another page follows.
     */
    fun addData(data: List<Any?>?, adapter: BindingAdapter? = null, hasMore: BindingAdapter.() -> Boolean = { true }) {
        val target = adapter ?: findAdapter(this)
            ?: throw IllegalStateException("PageRefreshLayout holds no list with a BindingAdapter")
        if (index == 1) target.models = data else target.addModels(data)
        val more = target.hasMore()
        index++
        finishRefresh()
        if (more) finishLoadMore() else finishLoadMoreWithNoMoreData()
    }

    private fun findAdapter(view: View): BindingAdapter? {
        if (view is RecyclerView) return view.adapter as? BindingAdapter
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findAdapter(view.getChildAt(i))?.let { return it }
        }
        return null
    }

    companion object {
        @JvmStatic
        fun E(layout: PageRefreshLayout, data: List<Any?>?, hasMore: (BindingAdapter) -> Boolean) =
            layout.addData(data, null, hasMore)
    }
}
