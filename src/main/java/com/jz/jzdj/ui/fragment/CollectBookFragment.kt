/*
 * Shows the user's collected books in a three-column grid with pull-to-refresh and load-more, all
 * driven by CollectBookFragmentViewModel. Every resume calls requestData, which sets hasRequested
 * and refreshes the view model; from then on the loading and error states no longer cover the
 * list. Observers put the list into the RecyclerView, end the refresh and load-more animations,
 * and copy the empty flag into the parent collect tab's view model. Book cells report exposure and
 * click events, and exposures depend on exposeEnabled, which follows onResume and onPause.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.ViewModelProvider
import ext.bindClick
import com.drake.brv.utils.grid
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentCollectBookBinding
import com.jz.jzdj.databinding.LayoutFragmentBookCollectItemBinding
import com.jz.jzdj.databinding.LayoutFragmentCollectBookMoreItemBinding
import com.jz.jzdj.findtab.view.FindFragment
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.viewmodel.CollectBookFragmentViewModel
import com.jz.jzdj.ui.viewmodel.CollectTabFragmentViewModel
import com.lib.base_module.router.RouterJump
import app.signin.model.BookCollectListItemVM
import app.signin.model.CollectMoreItemVM
import status.setRetryListener
import stat.db.PageInfo as PageTracker

class CollectBookFragment :
    BaseFragment<CollectBookFragmentViewModel, FragmentCollectBookBinding>(R.layout.fragment_collect_book) {

    /**
     * Set by the first requestData and never cleared, so showLoadingUi and showErrorUi act only
     * before the first request.
     */
    private var hasRequested = false

    /** Cleared when a load-more ends without success. */
    @JvmField
    var isLoading = false

    /**
     * The grandparent fragment must be a CollectTabFragment, or the cast fails when this is first
     * read, which happens in the emptyState observer.
     */
    private val parentViewModel: CollectTabFragmentViewModel by lazy {
        ViewModelProvider(parentFragment?.parentFragment as CollectTabFragment).get(
            CollectTabFragmentViewModel::class.java
        )
    }

    override fun initView() {
        super.initView()

        // 配置 StatusView
        binding.statusview.mStatusConfig.apply {
            // 设置加载中样式
            loadingLayout = -1
            // 设置空内容文字
            emptyText = R.string.mine_collect_go_book
            // 设置空内容图
            emptyIcon = R.mipmap.ic_book_collect_empty
        }

        // 设置下拉刷新和加载更多监听
        binding.mine10preFlr.apply {
            // The footer handles load-more while onRefresh and onLoadMore below reach the view
            // model: a pull runs the same requestData path as onResume.
            setRefreshFooter(CommonLoadMoreFooter(requireContext(), false))
            onLoadMore {
                viewModel.loadMore()
            }
            onRefresh {
                requestData()
            }
            // Load-more is started before the end is reached, while three items remain below the
            // visible ones.
            preloadIndex = 3
        }

        // 设置 RecyclerView 布局管理器
        binding.rvCollectBook.grid(3)
        // Each model class maps to its own layout, and onBind then branches on the same two
        // classes to pick the matching binding type.
        binding.rvCollectBook.setup {
            addType<BookCollectListItemVM> { R.layout.layout_fragment_book_collect_item }
            addType<CollectMoreItemVM> { R.layout.layout_fragment_collect_book_more_item }
            onBind {
                val item = getModel<Any>()
                when (item) {
                    is CollectMoreItemVM -> {
                        val binding = getBinding<LayoutFragmentCollectBookMoreItemBinding>()
                        binding.vm = item
                        binding.root.bindClick {
                            // 先切到剧场页，再切到发现页的书籍 Tab
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_THEATER.type
                            )
                            // 埋点：点击"收藏更多书籍"
                            val page = PageTracker.currentPage("")
                            // putValue takes the value first and the key second, so "click" is
                            // stored under "action".
                            EventTracker.report(
                                "page_my_collect-book_list-collect_more_book-click",
                                page,
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(PageTracker.currentPage(""), "page")
                                putValue("book_list", "block")
                                putValue("collect_more_book", "element_type")
                            }
                            RouterJump.toMainTab(
                                requireContext(),
                                MainActivity.MainTab.PAGE_FIND.type,
                                FindFragment.FindTab.TAB_BOOK.type
                            )
                        }
                    }

                    is BookCollectListItemVM -> {
                        // Binding the item's own layout binding is safe here because addType tied
                        // BookCollectListItemVM to this layout.
                        val binding = getBinding<LayoutFragmentBookCollectItemBinding>()
                        binding.vm = item

                        // 曝光
                        item.exposeHelper.bind(binding.root, viewLifecycleOwner) {
                            // This flag is read when the exposure fires, not when the item binds.
                            // While onPause has cleared it, no book exposures are reported until
                            // onResume sets it again.
                            if (exposeEnabled) {
                                // 埋点：书籍封面曝光
                                val page = PageTracker.currentPage("")
                                EventTracker.report(
                                    "page_my_collect-book_list-book-show",
                                    page,
                                    ActionType.EVENT_TYPE_SHOW
                                ) {
                                    putValue("show", "action")
                                    putValue(PageTracker.currentPage(""), "page")
                                    putValue("book_list", "block")
                                    putValue("book", "element_type")
                                    putValue(item.id, "element_id")
                                    // modelPosition is zero-based, so the first book is reported
                                    // as position 1, the fourth as 4.
                                    putValue(modelPosition + 1, "element_args-position")
                                }
                            }
                        }

                        // 点击
                        binding.root.bindClick {
                            // 埋点：书籍封面点击
                            val page = PageTracker.currentPage("")
                            // Only the click event is reported here; this handler starts no
                            // navigation.
                            EventTracker.report(
                                "page_my_collect-book_list-book-click",
                                page,
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                putValue("click", "action")
                                putValue(PageTracker.currentPage(""), "page")
                                putValue("book_list", "block")
                                putValue("book", "element_type")
                                putValue(item.id, "element_id")
                                putValue(modelPosition + 1, "element_args-position")
                            }
                        }
                    }
                }
            }
        }
    }

    override fun initObserver() {
        super.initObserver()
        // Only a true value changes the view; false is still copied to the parent but leaves the
        // status view as it was.
        viewModel.emptyState.observe(viewLifecycleOwner) {
            parentViewModel.bookListEmpty.value = it
            if (it) {
                binding.statusview.showEmpty("暂无记录")
                // This retry opens the find page's book tab, while the retry set in showEmptyUi
                // reloads the list instead.
                binding.statusview.setRetryListener {
                    RouterJump.toMainTab(
                        requireContext(),
                        MainActivity.MainTab.PAGE_FIND.type,
                        FindFragment.FindTab.TAB_BOOK.type
                    )
                }
            }
        }

        viewModel.loadMoreState.observe(viewLifecycleOwner) {
            // The two values of the pair are passed to finish in order.
            binding.mine10preFlr.finish(it.first, it.second)
        }

        viewModel.refreshState.observe(viewLifecycleOwner) {
            // The emitted value is ignored; any emission ends the pull-to-refresh animation.
            binding.mine10preFlr.finishRefresh()
        }

        // Assigning models replaces the adapter's whole list, so each refresh result redraws every
        // cell.
        viewModel.listData.observe(viewLifecycleOwner) { list ->
            binding.rvCollectBook.models = list
        }
    }

    override fun onResume() {
        super.onResume()
        // Exposures are turned back on before the reload, so the cells bound from the new data can
        // report.
        exposeEnabled = true
        // 每次可见时重新加载数据
        requestData()
    }

    /**
     * Every reload goes through here, from onResume and from each retry listener, so hasRequested
     * is true after the first one.
     */
    private fun requestData() {
        hasRequested = true
        viewModel.refresh()
    }

    override fun showEmptyUi() {
        binding.statusview.showEmpty("暂无记录")
        binding.statusview.setRetryListener {
            requestData()
        }
    }

    /**
     * After the first request an error leaves whatever the list and status view already show.
     */
    override fun showErrorUi(errMessage: String) {
        // 已发起过请求时不显示错误页
        if (hasRequested) {
            return
        } else {
            binding.statusview.showError(errMessage)
            binding.statusview.setRetryListener {
                requestData()
            }
        }
    }

    /**
     * Because onResume requests at once, the loading view can only show before that first request.
     */
    override fun showLoadingUi() {
        // 尚未发起请求时才显示加载状态
        if (!hasRequested) {
            binding.statusview.showLoading()
        }
    }

    /**
     * This starts as true, so exposures are reported from the first bind; it is cleared on pause and set on resume.
     */
    var exposeEnabled = true

    /**
     * Cells that become visible while paused report no exposure, because the flag is read when the
     * exposure fires.
     */
    override fun onPause() {
        super.onPause()
        exposeEnabled = false
    }

}
