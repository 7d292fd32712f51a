/*
 * Shows a two-column staggered list of hot theater items that is loaded page by page from the view
 * model. The `page` field is the shared state: pull-to-refresh sets it to 1, load-more adds 1, and
 * both then call observeData. A failed request takes it back by one, but never below 1.
 * observeData writes each result into the adapter. Page 1 replaces the list and later pages append
 * to it, and a null or empty result ends load-more.
 */
package com.jz.jzdj.ui.activity

import androidx.lifecycle.Observer

import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.jz.dldj.R
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.app.presenter.StatPresent
import com.jz.jzdj.databinding.ActivityTheaterHotBinding
import com.jz.jzdj.ui.adapter.TheaterHotBingAdapter
import com.jz.jzdj.ui.view.ExpandStaggeredManager
import com.jz.jzdj.ui.viewmodel.TheaterHotViewModel
import com.lzy.imagepicker.view.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

import app.loading.model.LoadStatusEntity as LoadStatus
import app.log.PageSourceTracker
import util.ImageUtils

class TheaterHotActivity : BaseActivity<TheaterHotViewModel, ActivityTheaterHotBinding>(R.layout.activity_theater_hot) {
    private var adapter: TheaterHotBingAdapter? = null
    /**
     * Page to request next; it starts at 1 and is changed by refresh, load-more and
     * onRequestError.
     */
    private var page = 1

    override fun initView() {
        mToolbar.setCenterTitle("剧场热门")
        adapter = TheaterHotBingAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = ExpandStaggeredManager(2)
        // The 12 dp gap is converted to pixels and applied between both columns.
        binding.recyclerView.addItemDecoration(GridSpacingItemDecoration(2, ImageUtils.dp(12f).toInt()))
        // A click on a position outside the data gives a null item, so the reported theater id
        // falls back to 0.
        adapter?.setOnItemClickListener { _, _, position ->
            var itemBean = adapter?.data?.getOrNull(position)
            StatPresent.reportClick("page_drama_hot_click", "page_drama_hot") {
                putParam(itemBean?.id ?: 0, "theater_id")
            }
        }
        // The first page is requested here because initData does nothing.
        page = 1
        observeData()
        binding?.refreshLayout?.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                observeData()
            }
        })
        adapter?.loadMoreModule?.apply {
            setOnLoadMoreListener(object : OnLoadMoreListener {
                override fun onLoadMore() {
                    page += 1
                    observeData()
                }
            })
        }
        // Auto load-more fires while 10 items are still left to scroll through, and it does not
        // fire when the first page is too short to fill the screen.
        adapter?.loadMoreModule?.isAutoLoadMore = true
        adapter?.loadMoreModule?.preLoadNumber = 10
        adapter?.loadMoreModule?.isEnableLoadMoreIfNotFullPage = false
    }

    override fun onRequestError(loadStatus: LoadStatus) {
        super.onRequestError(loadStatus)
        // Undoes the increment from onLoadMore so the same page is asked for again. For example,
        // if page 3 fails, page goes back to 2 and the next load-more requests 3. On page 1 it
        // stays at 1.
        if (page > 1) {
            page -= 1
        }
        // Resets both the refresh spinner and the load-more footer so that neither is left in a
        // loading state.
        binding?.refreshLayout?.finishRefresh(true)
        adapter?.loadMoreModule?.loadMoreFail()
    }

    override fun initData() {
    }

    override fun getLabel() = "page_drama_hot"

    override fun registerEventBus() = false

    override fun onResumeSafely() {
        super.onResumeSafely()
        StatPresent.reportShow("page_drama_hot_view", "page_drama_hot") {
            putParam(PageSourceTracker.getSecondPageSource(), "from_page")
        }
    }

    private fun observeData() {
        // If getHotList returns null, nothing is observed and the spinner and footer are not
        // finished.
        viewModel.getHotList(page)?.observe(this, Observer {
            binding?.refreshLayout?.finishRefresh(true)
            adapter?.loadMoreModule?.apply {
                it?.list?.let { l ->
                    if (this@TheaterHotActivity.page == 1) {
                        adapter?.setList(l)
                    } else if (l.isNotEmpty()) {
                        adapter?.addData(l)
                    }
                }
                // A null or empty list calls loadMoreEnd, which stops further paging. Any items
                // call loadMoreComplete, which lets the next load-more fire.
                if (it?.list.isNullOrEmpty()) {
                    loadMoreEnd()
                } else {
                    loadMoreComplete()
                }
            }
        })
    }

    companion object {
        const val defaultValue = 0
    }
}
