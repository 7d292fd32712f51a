/*
 * Shows the user's liked theater items in a three-column grid, with pull-to-refresh and paging
 * driven by MineLikeItViewModel. initData starts the first load, and the observers then replace
 * the list on refresh, append pages on load-more, switch to an empty state that leads to the
 * theater tab, or tell the refresh layout whether more pages remain. The refreshing flag is shared
 * between the refresh handler and the loading and error hooks, so a pull-to-refresh does not cover
 * the list with the status view's loading or error screen. Each bound cell also reports an
 * exposure event.
 */
package com.jz.jzdj.ui.fragment

import android.graphics.Color
import app.filing.AdImageBinder
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentMineLikeitBinding
import com.jz.jzdj.databinding.ItemMineLikeitBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.viewmodel.MineLikeItViewModel
import com.lib.base_module.router.RouterJump
import com.lib.common.ext.showToast
import app.loading.model.LoadStatusEntity
import app.signin.model.MineLikeitItemVM
import status.setRetryListener

/**
 * 我的-点赞
 */
class MineLikeItFragment :
    BaseFragment<MineLikeItViewModel, FragmentMineLikeitBinding>(R.layout.fragment_mine_likeit) {
    companion object {
        const val INITIAL_PAGE = 0
    }

    /**
     * Set to true only by the pull-to-refresh handler and cleared when refreshData arrives. While
     * it is true, showLoadingUi and showErrorUi return without touching the status view.
     */
    var refreshing = false

    override fun initData() {
        viewModel.load()
    }

    override fun initObserver() {
        super.initObserver()

        // 空列表时引导去剧场
        viewModel.emptyData.observe(viewLifecycleOwner) { showEmptyLikeView() }

        // A refresh result replaces the whole list and takes the loading cover off it, while
        // loadMoreData below appends to it.
        viewModel.refreshData.observe(viewLifecycleOwner) {
            refreshing = false
            binding.refreshLayout.finishRefresh()
            binding.statusview.showSuccess()
            // The adapter is only assigned in initView. The safe call skips the update while it is
            // still null.
            adapter?.models = it
        }

        viewModel.loadMoreData.observe(viewLifecycleOwner) {
            adapter?.addModels(it)
        }

        viewModel.hasMoreData.observe(viewLifecycleOwner) {
            // Passes whether another page exists, so the layout can end the current refresh or
            // load-more and decide whether to offer further loading.
            binding.refreshLayout.finish(hasMore = it)
        }
    }


    //请求失败的处理
    override fun onRequestError(loadStatus: LoadStatusEntity) {
        // Only failures of the like-list request are toasted. Errors with any other request code
        // are ignored here.
        if (loadStatus.requestCode == "v2/like/record") {//点赞列表
            showToast(loadStatus.errorMessage)
        }
    }

    var adapter: BindingAdapter? = null

    override fun initView() {
        binding.statusview.mStatusConfig.apply {
            backgroundColor = Color.parseColor("#ffffff")
            emptyButtonText = R.string.mine_likeit_go_theater
            emptyIcon = R.mipmap.ic_mine_likeit_empty
        }
        binding.rvVideoLikeit.let { rv ->
            rv.grid(3)
            // The returned adapter is kept in a field so the observers can replace or append
            // models later.
            adapter = rv.setup {
                addType<MineLikeitItemVM>(R.layout.item_mine_likeit)
                onBind {
                    val model = getModel<MineLikeitItemVM>()
                    val bind = getBinding<ItemMineLikeitBinding>()
                    bind.vm = model
                    AdImageBinder.bindAdImage(bind.ivAiIcon, model.isShowAiIcon)
                    //曝光埋点
                    model.exposeHelper.bind(bind.root, viewLifecycleOwner) {
                        EventTracker.report(
                            "page_like-theater-show",
                            "page_like",
                            ActionType.EVENT_TYPE_SHOW
                        ) {
                            putValue("show", "action")
                            putValue("theater", "element_type")
                            // element_id carries the theater_parent_id. Position is 1-based, so
                            // the first cell reports 1.
                            putValue(model.theater_parent_id, "element_id")
                            putValue(modelPosition + 1, "element_args-position")
                        }
                    }
                    bind.executePendingBindings()
                    // The click listener gets the fragment, the bound model and this view holder.
                    bind.root.setOnClickListener(MineLikeItClickListener(this@MineLikeItFragment, model, this))
                }
            }
        }
    }

    override fun showLoadingUi() {
        if (refreshing) {
            return
        }
        binding.statusview.showLoading()
    }

    override fun showErrorUi(errMessage: String) {
        if (refreshing) {
            return
        }
        binding.statusview.showError(errMessage)
        binding.statusview.setRetryListener {
            viewModel.load()
        }
    }

    /**
     * The refresh and load-more listeners are registered only once a success state is shown.
     * Refresh raises the flag before reloading, so the loading hook it triggers is suppressed.
     */
    override fun showSuccessUi() {
        binding.refreshLayout.apply {
            onRefresh {
                refreshing = true
                viewModel.load()
            }

            onLoadMore {
                viewModel.loadMore()
            }
        }
    }

    /**
     * A page-view event is sent on every resume, not just the first display.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.report("page_like-page_view", "page_like", ActionType.EVENT_TYPE_SHOW) {
            putValue("page_view", "action")
        }
    }

    fun showEmptyLikeView() {
        binding.statusview.apply {
            showEmpty("暂无点赞记录")
            // In this empty state the button opens the theater tab. showEmptyUi below makes the
            // same button reload instead.
            setRetryListener {
                activity?.let { RouterJump.toMainTab(it, MainActivity.MainTab.PAGE_THEATER.type) }
            }
        }
    }

    override fun showEmptyUi() {
        binding.statusview.showEmpty("")
        binding.statusview.setRetryListener {
            viewModel.load()
        }
    }

    override fun getLabel(): String =
        "page_like"

}
