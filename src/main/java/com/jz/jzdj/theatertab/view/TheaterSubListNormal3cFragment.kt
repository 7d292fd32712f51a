/*
 * Shows one theater tab section as a three-column grid with pull-to-refresh and paging.
 * initObserver turns the view model's loading status, refresh flag, first-page items and appended
 * pages into adapter model changes or full-list status rows. setupAdapter must run before those
 * updates, because every observer writes to binding.rv.bindingAdapter. Theater and operation cards
 * fill one column each, while theme rows, status rows and the footer span the whole width. Each
 * card type reports show and click tracking events with the same classification parameters, and
 * each theme row holds a horizontal inner list whose adapter is stored on the theme model so it
 * can be reused.
 */
package com.jz.jzdj.theatertab.view

import app.filing.AdImageBinder.bindAdImage
import androidx.recyclerview.widget.GridLayoutManager
import app.callbacks.ParentLockTouchListener
import app.callbacks.SimpleParentLockTouchListener
import com.blankj.utilcode.util.ScreenUtils
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemOperationTablistStaggeredTitleBinding
import com.jz.jzdj.databinding.ItemTheaterTablistNormalTheaterBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeBinding
import com.jz.jzdj.databinding.ItemTheaterTablistThemeTheaterBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.viewmodel.OnlyStatus
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal3cViewModel
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import app.signin.model.FooterItem
import recycler.RecyclerBinder
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem
import app.theater.model.TabListNormalTheaterItemVM
import app.theater.model.TabListOperationItemVM
import app.theater.model.TabListThemeVM
import app.log.PageSourceTracker
import utils.dpToPx

/**
 * 分区页 - 列表类型 - Normal3c
 *
 * 3列网格
 */
class TheaterSubListNormal3cFragment : TheaterSubListBaseFragment<TheaterSubListNormal3cViewModel>() {
    companion object {
        const val INITIAL_OFFSET = 0
        const val STABLE = 0
        const val initGuard = 0
    }

    /**
     * Wires the view model's live data to the grid; every observer is bound to viewLifecycleOwner,
     * so updates stop once the fragment's view is destroyed.
     */
    override fun initObserver() {
        super.initObserver()
        // Success leaves the list unchanged, since the rows themselves come from the items
        // observer below.
        getTheaterViewModel().loading.observe(viewLifecycleOwner) {
            when (it) {
                is OnlyStatus.Loading -> {
                    showLoadingUi()
                }

                is OnlyStatus.Success -> {
                    showSuccessUi()
                }

                is OnlyStatus.Error -> {
                    showErrorUi(it.message)
                }

                else -> {}
            }
        }

        // Passes the refresh flag straight to the RecyclerView helper so the pull-to-refresh
        // indicator follows the view model.
        viewModel.refreshing.observe(viewLifecycleOwner) {
            RecyclerBinder.setRefreshing(binding.rv, it)
        }
        // A first page that is null or empty shows the empty row instead of rows; otherwise the
        // whole model list is replaced, which also removes any status row.
        viewModel.items.observe(viewLifecycleOwner) {
            if (it.isNullOrEmpty()) {
                showEmptyUi()
            } else {
                binding.rv.bindingAdapter.models = it
            }
        }
        // Later pages are appended rather than replacing the list; the finished call gets true
        // when the page came back null or empty and false after rows were added.
        viewModel.moreItems.observe(viewLifecycleOwner) { items ->
            if (items.isNullOrEmpty()) {
                RecyclerBinder.notifyLoadMoreFinished(binding.rv, true)
            } else {
                binding.rv.bindingAdapter.addModels(items)
                RecyclerBinder.notifyLoadMoreFinished(binding.rv, false)
            }
        }
    }

    /**
     * Replaces the whole list with a single empty-state row; tapping it calls
     * viewModel.loadMore().
     */
    override fun showEmptyUi() {
        binding.rv.bindingAdapter.models = listOf(EmptyStatusItem("数据列表为空", onClick = {
            viewModel.loadMore()
        }))
    }

    /**
     * The error row also replaces all rows, and tapping it calls viewModel.loadMore(); errMessage
     * does not reach the row.
     */
    override fun showErrorUi(errMessage: String) {
        binding.rv.bindingAdapter.models = listOf(ErrorStatusItem {
            viewModel.loadMore()
        })
    }

    override fun showLoadingUi() {
        // The last model decides the case: null covers both a null and an empty model list.
        val lastModel = binding.rv.bindingAdapter.models?.lastOrNull()
        // 仅在列表为空或只有状态项时显示加载中
        if (lastModel == null || lastModel is StatusItem) {
            // Real rows already on screen are never replaced by the loading row, so a load started
            // after content is shown keeps that content visible.
            binding.rv.bindingAdapter.models = listOf(LoadingStatusItem(-1))
        }
    }

    override fun showSuccessUi() {

    }

    /** Puts the header strip back in place before a new first page is shown; this list plays no video of its own. */
    fun resetPlayer() {
        resetTranslation()
    }

    /**
     * Sets up the outer grid, its span rules and one binder per model type; the observers in
     * initObserver expect this adapter to exist.
     */
    override fun setupAdapter() {
        binding.rv.setHasFixedSize(true)
        val recyclerView = binding.rv
        // The cast below relies on grid(3) having installed a GridLayoutManager with three spans.
        recyclerView.grid(3)
        (recyclerView.layoutManager as GridLayoutManager).spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // A null model list gives a null model, which falls to the full-width branch.
                val model = binding.rv.bindingAdapter.models?.get(position)
                // With three spans, three theater cards share one row, while a theme row, status
                // row or footer returns 3 and takes a row alone.
                return when (model) {
                    is TabListNormalTheaterItemVM -> 1

                    is TabListOperationItemVM -> 1

                    else -> 3
                }
            }
        }
        // Each addType links a model class to its row layout; onBind then picks the binding by the
        // model's type.
        recyclerView.setup {
            addItemStatusViews()
            addType<FooterItem>(R.layout.layout_refresh_bottom)
            addType<TabListThemeVM>(R.layout.item_theater_tablist_theme)

            // 剧集 item
            addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_normal_theater)

            addType<TabListOperationItemVM>(R.layout.item_operation_tablist_staggered_title)
            onBind {
                val item = _data
                val itemStatusView = item
                // Status rows (loading, empty, error) are bound by the shared helper, and the card
                // branches below are skipped.
                if (itemStatusView is StatusItem) {
                    bindItemStatusView(itemStatusView)
                } else {
                    when (item) {
                        is TabListNormalTheaterItemVM -> {
                            // The binding type matches the layout registered for
                            // TabListNormalTheaterItemVM.
                            val binding = getBinding<ItemTheaterTablistNormalTheaterBinding>()
                            binding.theaterItem = item
                            // The AI badge on the card follows the item's isShowAiIcon flag.
                            bindAdImage(binding.ivAiIcon, item.isShowAiIcon)
                            binding.root.setOnClickListener {
                                // The block fills the tracking parameters of the click event on
                                // the object it is given, using the same keys as the cover-show
                                // event below.
                                CoverTitleClickListener.onCoverTitleClick(this@TheaterSubListNormal3cFragment, item) { it.run {
                                    addClassificationParams()
                                    putValue(item.id, "theater_id")
                                    putValue(item.position, "position")
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("theater", "element_type")
                                    putValue(item.id, "element_id")
                                    // show_id is added only when the item has one, so items
                                    // without it send no such key.
                                    item.showId?.let { putValue(it, "show_id") }
                                } }
                            }
                            // The exposure helper is bound to the cover view, with the fragment's
                            // view lifecycle as owner, and its block reports the cover-show event.
                            item.exposeHelper.bind(
                                binding.ivCover,
                                owner = this@TheaterSubListNormal3cFragment.viewLifecycleOwner
                            ) {
                                EventTracker.report(
                                    eventId = "page_theater_cover_show",
                                    pageId = PageSourceTracker.getPageSource(""),
                                    eventType = ActionType.EVENT_TYPE_SHOW
                                ) {
                                    addClassificationParams()
                                    putValue(
                                        "show",
                                        "action"
                                    )
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue(item.id, "theater_id")
                                    putValue("theater", "element_type")
                                    putValue(item.id, "element_id")
                                    putValue(item.position, "position")
                                    item.showId?.let { putValue(it, "show_id") }
                                }
                            }
                        }

                        is TabListThemeVM -> {
                            // A theme row holds its own horizontal list of theater cards inside
                            // the grid.
                            val binding = getBinding<ItemTheaterTablistThemeBinding>()
                            binding.theme = item
                            // 关闭内部列表的嵌套滚动
                            binding.rvTheater.isNestedScrollingEnabled = false
                            // 触摸内部列表时锁定父容器
                            binding.rvTheater.setOnTouchListener(ParentLockTouchListener(this@TheaterSubListNormal3cFragment))
                            // 使用 ThemeVM 中已有的 adapter，避免重复创建
                            val innerAdapter = item.adapter
                            // The inner adapter is kept on the theme model, so when the row is
                            // bound again the existing adapter is attached instead of a new one
                            // being built.
                            if (innerAdapter != null) {
                                binding.rvTheater.adapter = innerAdapter
                            } else {
                                // 第一次创建 adapter，并存储到 ThemeVM 中
                                item.adapter = binding.rvTheater.setup {
                                    addType<TabListNormalTheaterItemVM>(R.layout.item_theater_tablist_theme_theater)
                                    onBind {
                                        // viewLifecycleOwnerLiveData gives null once the
                                        // fragment's view is gone, and in that case the inner card
                                        // is left unbound.
                                        val lifecycleOwner = this@TheaterSubListNormal3cFragment.viewLifecycleOwnerLiveData.value
                                        if (lifecycleOwner != null) {
                                            val binding = getBinding<ItemTheaterTablistThemeTheaterBinding>()
                                            // item 宽度为 (屏幕宽度 - 24dp) / 3
                                            val screenWidth = ScreenUtils.getScreenWidth()
                                            // Width per card is the screen width minus 24dp,
                                            // divided by 3; on a 1080px screen where 24dp converts
                                            // to 72px, each card is (1080 - 72) / 3 = 336px.
                                            val itemWidth = ((screenWidth - 24f.dpToPx()) / 3).toInt()
                                            val layoutParams = binding.root.layoutParams
                                            layoutParams.width = itemWidth
                                            binding.root.layoutParams = layoutParams
                                            // The cast holds because TabListNormalTheaterItemVM is
                                            // the only type registered on the inner list.
                                            val itemTheater = _data as TabListNormalTheaterItemVM
                                            binding.theaterItem = itemTheater
                                            bindAdImage(binding.ivAiIcon, itemTheater.isShowAiIcon)
                                            // The show event for a card inside a theme carries the
                                            // owning theme's themeId along with the card's own id.
                                            itemTheater.exposeHelper.bind(binding.ivCover, owner = lifecycleOwner) {
                                                EventTracker.report(
                                                    eventId = "page_theater_theme_theater_show",
                                                    pageId = PageSourceTracker.getPageSource(""),
                                                    eventType = ActionType.EVENT_TYPE_SHOW,
                                                ) {
                                                    addClassificationParams()
                                                    putValue(item.themeId, "theme_id")
                                                    putValue(itemTheater.id, "theater_id")
                                                    // modelPosition counts from zero, so the first card
                                                    // in a theme is reported as position 1.
                                                    putValue(this@onBind.modelPosition + 1, "position")
                                                    putValue("show", "action")
                                                    putValue("theme", "block")
                                                    putValue("theater", "element_type")
                                                    putValue(itemTheater.id, "element_id")
                                                }
                                            }
                                            // 绑定点击事件
                                            binding.root.setOnClickListener {
                                                // The click handler receives the inner binder, the
                                                // card, its theme and the fragment, and the block
                                                // adds theme-level click parameters with the same
                                                // one-based position.
                                                ThemeCoverClickListener.onThemeCoverClick(this@onBind, itemTheater, item, this@TheaterSubListNormal3cFragment) { it.run {
                                                    addClassificationParams()
                                                    putValue(item.themeId, "theme_id")
                                                    putValue(itemTheater.id, "theater_id")
                                                    putValue(this@onBind.modelPosition + 1, "position")
                                                    putValue("click", "action")
                                                    putValue("theme", "block")
                                                    putValue("theater", "element_type")
                                                    putValue(itemTheater.id, "element_id")
                                                } }
                                            }
                                            // Touches on each inner card also go through the
                                            // parent-lock listener, as they do on the inner list
                                            // itself.
                                            binding.root.setOnTouchListener(
                                                SimpleParentLockTouchListener(this@TheaterSubListNormal3cFragment)
                                            )
                                        }
                                    }
                                }
                            }
                            // 内部列表数据来自 ThemeVM
                            binding.rvTheater.bindingAdapter.models = item.theaters
                            // 剧场合集上报
                            item.exposeHelper.bind(binding.root, owner = this@TheaterSubListNormal3cFragment.viewLifecycleOwner) {
                                EventTracker.report(
                                    eventId = "page_theater_theme_show",
                                    pageId = PageSourceTracker.getPageSource(""),
                                    eventType = ActionType.EVENT_TYPE_SHOW
                                ) {
                                    addClassificationParams()

                                    putValue(item.themeId, "theme_id")
                                    putValue("show", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("theme", "element_type")
                                    putValue(item.themeId, "element_id")
                                }
                            }
                        }

                        is TabListOperationItemVM -> {
                            // Operation entries take one column each, like theater cards, but use
                            // their own layout and event names.
                            val binding = getBinding<ItemOperationTablistStaggeredTitleBinding>()
                            binding.operationItem = item
                            binding.root.setOnClickListener {
                                // The click block tags the element as "operation", while the show
                                // event below tags it as "operator" and adds operator_id.
                                CoverTitleClickListener.onNormal3cOperationClick(this@TheaterSubListNormal3cFragment, item) { it.run {
                                    addClassificationParams()
                                    putValue("click", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("operation", "element_type")
                                    putValue(item.id, "element_id")
                                } }
                            }
                            // Exposure is bound to the operation cover image and tied to the
                            // fragment's view lifecycle.
                            item.exposeHelper.bind(binding.ivCover, owner = this@TheaterSubListNormal3cFragment.viewLifecycleOwner) {
                                EventTracker.report(
                                    eventId = "page_theater_update_drama_operator_show",
                                    pageId = PageSourceTracker.getPageSource(""),
                                    eventType = ActionType.EVENT_TYPE_SHOW
                                ) {
                                    addClassificationParams()
                                    putValue(item.id, "operator_id")
                                    putValue("show", "action")
                                    putValue(PageSourceTracker.getPageSource(""), "page")
                                    putValue("operator", "element_type")
                                    putValue(item.id, "element_id")
                                }
                            }
                        }
                    }
                }
            }
        }
    }
}
