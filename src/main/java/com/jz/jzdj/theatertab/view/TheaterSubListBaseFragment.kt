/*
 * Builds a category-filtered theater list page whose extras (category id and name, page type, chip
 * lists, channel groups, rank tabs) are read once in initView and pushed into the view model
 * before anything loads. Optional chip rows at the top, either secondary categories or rank tabs,
 * each wrap their items in TheaterSecondaryCateVM and hand them to viewModel.selectionCounter.
 * Every chip click, dialog submit, initial view creation and reset calls viewModel.loadMore, and
 * refresh-layout paging calls loadMoreData. Scroll position is accumulated in totalScrollY and
 * mirrored into the shared theater view model, while analytics events report views, exposures,
 * clicks and swipe directions.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import app.agreement.bindClick
import app.callbacks.ActionDispatchingObserver
import app.log.PageSourceTracker
import app.theater.model.TheaterSecondaryCateTitleVM
import app.theater.model.TheaterSecondaryCateVM
import app.theater.model.TheaterSecondaryCatesVM
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentTheaterSublistBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.log.expose.ExposeEventHelper
import com.jz.jzdj.theatertab.model.AllRankListTabBean
import com.jz.jzdj.theatertab.model.TheaterSecondaryCateBean
import com.jz.jzdj.theatertab.model.TheaterSubTabChannelBean
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListBaseViewModel
import com.jz.jzdj.ui.view.EdgeTransLayout.Companion.setRightEnabled
import expose.bindExposeEvent as bindExpose
import utils.dpToPxInt
import app.log2.setDirectionPreferenceTouchListener

/**
 * Subclasses supply the list adapter through setupAdapter, and this base class owns the argument
 * parsing, chip rows, filter dialog, scroll tracking and reporting around it.
 */
abstract class TheaterSubListBaseFragment<VM : TheaterSubListBaseViewModel> :
    TheaterSubBaseFragment<VM, FragmentTheaterSublistBinding>(R.layout.fragment_theater_sublist) {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    /**
     * Running sum of vertical scroll deltas, forced back to 0 whenever the list sits at its top;
     * getPageType returns it and onScrolled publishes it as totalCount.
     */
    private var totalScrollY = 0

    /**
     * Called from initView after binding.viewModel is set and after any chip rows are built, so
     * the adapter can read the selection state prepared above it.
     */
    abstract fun setupAdapter()

    /** Called once a subclass's content adapter exists, before models are assigned to it. */
    open fun onListAdapterReady() {}

    /** Reloads the list from its first page. */
    fun initRefresh() {
        viewModel.refresh()
    }

    override fun initObserver() {
        super.initObserver()
        // The observer is tied to viewLifecycleOwner, so it stops when the view is destroyed even
        // if the fragment itself survives.
        viewModel.loading.observe(viewLifecycleOwner, ActionDispatchingObserver(0, this))
    }

    override fun initView() {
        binding.lifecycleOwner = viewLifecycleOwner
        // getInt returns 0 for a missing key, so this error is thrown only when the fragment has
        // no arguments bundle at all.
        val classId = arguments?.getInt("arg_class_id") ?: error("error classId")
        val className = arguments?.getString("arg_class_name")
        viewModel.selectedCategory = Pair(classId, className)

        // pageNumber selects the mode: values 0 and 1 count as first-tab type, which means single
        // selection, no filter button and the right edge mask turned off.
        viewModel.pageNumber = arguments?.getInt("arg_single_type") ?: 0
        if (isFirstTabType()) {
            binding.vMoreSubTabFilter.visibility = View.GONE
            binding.edgeMask.setRightEnabled(false)
        } else {
            binding.vMoreSubTabFilter.visibility = View.VISIBLE
            binding.edgeMask.setRightEnabled(true)
        }

        // takeIf turns an empty list into null, so the secondary chip row and filter dialog are
        // built only when at least one category was passed.
        val cates = arguments?.getParcelableArrayList<TheaterSecondaryCateBean>(
            "arg_top_hor_scroll_cates"
        )?.takeIf(List<TheaterSecondaryCateBean?>::isNotEmpty)
        if (cates != null) {
            val selectedId = viewModel.selectedCategoryId()
            val selectedName = viewModel.selectedCategoryName()
            // Flattens channel groups into one mixed list for the dialog: a title VM followed by
            // that group's category VMs, e.g. groups [A:[x,y], B:[]] give [title A, x, y], and B
            // is dropped.
            val tabCategoriesAll: List<Any> = arguments?.getParcelableArrayList<TheaterSubTabChannelBean>(
                "arg_all_channel_cates"
            )?.flatMap { tab ->
                val items = ArrayList<Any>()
                // A group with a null or empty list contributes nothing, not even its title.
                val selectableCates = tab.list?.takeIf {
                    it.isNotEmpty()
                }
                if (selectableCates != null) {
                    items.add(TheaterSecondaryCateTitleVM(tab.title))
                    items.addAll(selectableCates.map { cate ->
                        TheaterSecondaryCateVM(
                            cate.id, cate.className, selectedId, selectedName,
                            MutableLiveData(false)
                        )
                    })
                }
                items
            } ?: emptyList()

            // The button is GONE in first-tab mode, and the check inside repeats that rule for any
            // click that still arrives.
            binding.vMoreSubTabFilter.bindClick {
                if (!isFirstTabType()) {
                    EventTracker.report(
                        "page_theater_second_class_filter_click",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_CLICK
                    ) {
                        putValue("click", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(viewModel.selectedCategoryId(), "top_classification_id")
                        putValue(viewModel.selectedCategoryName() ?: "", "top_classification_name")
                        putValue("page_theater_second_class_filter_click", "element_type")
                    }
                    val dialog = TheaterSubTabFilterDialog()
                    // Before each opening, every dialog item's checkmark is reset to whether the
                    // view model's current selection contains it, so choices cancelled last time
                    // do not persist.
                    tabCategoriesAll.forEach { vm ->
                        if (vm is TheaterSecondaryCateVM) {
                            vm.isSelected.value = viewModel.selectedCategories.contains(vm)
                        }
                    }
                    dialog.items = tabCategoriesAll
                    // Submitting the same set of categories leaves state untouched and skips the
                    // reload; any difference replaces the selection, resyncs the chips and
                    // reloads.
                    dialog.onSubmit = { newCategories ->
                        val changed = if (viewModel.selectedCategories == newCategories?.toSet()) {
                            false
                        } else {
                            viewModel.selectedCategories.clear()
                            if (newCategories != null) {
                                viewModel.selectedCategories.addAll(newCategories)
                            }
                            // Keeps the top chip row's highlighted state consistent with
                            // categories chosen in the dialog.
                            viewModel.selectionCounter.cates?.cates?.forEach { cate ->
                                cate.isSelected.value = viewModel.selectedCategories.contains(cate)
                            }
                            // selectedIndex holds the count of selected categories, e.g. three
                            // categories chosen gives 3.
                            viewModel.selectionCounter.selectedIndex.value = viewModel.selectedCategories.size
                            true
                        }
                        if (changed) {
                            viewModel.loadMore()
                        }
                    }
                    dialog.show(childFragmentManager, "sub_tab_filter")
                }
            }

            // Leaves 30dp at the top of the list for the chip row that sits above it in
            // frameLayout.
            binding.rv.setPadding(
                binding.rv.paddingLeft,
                30.dpToPxInt(),
                binding.rv.paddingRight,
                binding.rv.paddingBottom
            )

            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    // Moves the chip container up by exactly the list's scroll offset, so it
                    // scrolls away together with the content, e.g. an offset of 80px gives
                    // translationY -80.
                    binding.frameLayout.translationY = -recyclerView.computeVerticalScrollOffset().toFloat()
                }
            })

            // Each chip carries the parent tab id and name, which the click and exposure events
            // report as the top classification.
            val cateVMs = cates.map { cate ->
                TheaterSecondaryCateVM(
                    cate.id, cate.className, classId, className,
                    MutableLiveData(false)
                )
            }

            val catesVM = TheaterSecondaryCatesVM(
                viewLifecycleOwner,
                cateVMs,
                R.layout.item_theater_tab_secondary_cate
            ) { view, cate, position ->
                if (isFirstTabType() && cate.isSelected.value == true) {
                    // In single-select mode, tapping the chip that is already active does nothing,
                    // so no event is sent and no reload happens.
                    return@TheaterSecondaryCatesVM
                }
                // The view model decides the new state, a toggle or an exclusive pick depending on
                // mode, and the chip's LiveData is set from its answer.
                val isSelected = viewModel.toggleSelection(cate, isFirstTabType())
                cate.isSelected.value = isSelected
                EventTracker.report(
                    "page_theater_second_classification_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue(cate.parentTabId, "top_classification_id")
                    putValue(cate.parentTabClassName ?: "", "top_classification_name")
                    // Reports all currently selected ids joined together, not just the tapped
                    // chip's id.
                    putValue(viewModel.joinSelectedIds(), "classification_id")
                    putValue("classification", "element_type")
                }
                viewModel.loadMore()
            }
            // Report an exposure event once an item becomes visible
            catesVM.onItemSelect = { view, cate, _ ->
                view.bindExpose(ExposeEventHelper {
                    EventTracker.report(
                        "page_theater_second_classification_show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue("show", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(cate.parentTabId, "top_classification_id")
                        putValue(cate.parentTabClassName ?: "", "top_classification_name")
                        putValue(cate.id, "classification_id")
                        putValue(cate.className ?: "", "classification_name")
                        putValue("classification", "element_type")
                    }
                })
            }
            // First-tab mode always starts with the first chip active; this happens before the row
            // is attached to selectionCounter.
            if (isFirstTabType()) {
                cateVMs.firstOrNull()?.let { first ->
                    viewModel.toggleSelection(first, isFirstTabType())
                    first.isSelected.value = true
                }
            }
            viewModel.selectionCounter.cates = catesVM

        }

// all rank tab.
        val allRankListTab: List<AllRankListTabBean>? =
            arguments?.getParcelableArrayList<AllRankListTabBean>(
                "arg_first_all_ranking"
            )?.takeIf {
                it.isNotEmpty()
            }

        // Rank tabs reuse the same chip machinery with a different item layout; when both lists
        // are present, this block runs second and its row replaces the secondary one in
        // selectionCounter.
        if (allRankListTab != null) {
            binding.rv.setPadding(
                binding.rv.paddingLeft,
                30.dpToPxInt(),
                binding.rv.paddingRight,
                binding.rv.paddingBottom
            )

            binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    binding.frameLayout.translationY = -recyclerView.computeVerticalScrollOffset().toFloat()
                }
            })

            // Besides id and name, each rank chip stores its kind type, its own rule description
            // and a page-wide rule text that falls back to an empty string.
            val cateVMs = allRankListTab.map {
                TheaterSecondaryCateVM(
                    it.id,
                    it.name,
                    classId,
                    className,
                    MutableLiveData(false),
                    it.kindType,
                    it.ruleDetailDesc,
                    arguments?.getString("arg_rank_rule_desc") ?: ""
                )
            }

            val catesVM = TheaterSecondaryCatesVM(
                viewLifecycleOwner,
                cateVMs,
                R.layout.item_theater_tab_secondary_cate2
            ) { view, cate, position ->
                if (isFirstTabType() && cate.isSelected.value == true) {
                    return@TheaterSecondaryCatesVM
                }
                val isSelected = viewModel.toggleSelection(cate, isFirstTabType())
                cate.isSelected.value = isSelected
                EventTracker.report(
                    "page_theater_second_classification_click",
                    PageSourceTracker.getPageSource(""),
                    ActionType.EVENT_TYPE_CLICK
                ) {
                    putValue("click", "action")
                    putValue(PageSourceTracker.getPageSource(""), "page")
                    putValue(cate.parentTabId, "top_classification_id")
                    putValue(cate.parentTabClassName ?: "", "top_classification_name")
                    putValue(viewModel.joinSelectedIds(), "classification_id")
                    putValue("classification", "element_type")
                }
                viewModel.loadMore()
            }
            // Report an exposure event once an item becomes visible
            catesVM.onItemSelect = { view, cate, _ ->
                view.bindExpose(ExposeEventHelper {
                    EventTracker.report(
                        "page_theater_second_classification_show",
                        PageSourceTracker.getPageSource(""),
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue("show", "action")
                        putValue(PageSourceTracker.getPageSource(""), "page")
                        putValue(cate.parentTabId, "top_classification_id")
                        putValue(cate.parentTabClassName ?: "", "top_classification_name")
                        putValue(cate.id, "classification_id")
                        putValue(cate.className ?: "", "classification_name")
                        putValue("classification", "element_type")
                    }
                })
            }
            if (isFirstTabType()) {
                cateVMs.firstOrNull()?.let { first ->
                    viewModel.toggleSelection(first, isFirstTabType())
                    first.isSelected.value = true
                }
            }
            viewModel.selectionCounter.cates = catesVM
        }

        // The layout binds to the selection counter, not the list view model, so chip rows and the
        // selected count come from it.
        binding.viewModel = viewModel.selectionCounter
        setupAdapter()
        binding.rv.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {

                } else {

                }

                // Every scroll state change increments the shared refreshing counter, whatever the
                // new state is, including idle.
                getTheaterViewModel().refreshing.value =
                    (getTheaterViewModel().refreshing.value ?: 0) + 1
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // The first scroll callback stores the list's current height in loadedPageCount
                // while it is still 0.
                if (viewModel.loadedPageCount == 0) {
                    viewModel.loadedPageCount = binding.rv.height
                }
                // Example: scrolling down 120 and then up 50 leaves 70; reaching the top resets it
                // to 0 even if rounding left the sum non-zero.
                totalScrollY += dy
                if (recyclerView.computeVerticalScrollOffset() == 0) {
                    totalScrollY = 0
                }
                getTheaterViewModel().totalCount.value = totalScrollY
            }
        })


        // Paging at the bottom goes through loadMoreData, whereas chip and filter changes call
        // loadMore.
        binding.refreshLayout.setOnLoadMoreListener { viewModel.loadMoreData() }


        // The first callback reports an upward slide and the second a downward slide, both tagged
        // with the current classification.
        binding.rv.setDirectionPreferenceTouchListener({
            EventTracker.report(
                "page_theater-slide_up",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_ACTION
            ) {
                addClassificationParams()
                putValue("slide_up", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }

        }, {
            EventTracker.report(
                "page_theater-slide_down",
                PageSourceTracker.getPageSource(""),
                ActionType.EVENT_TYPE_ACTION
            ) {
                addClassificationParams()
                putValue("slide_down", "action")
                putValue(PageSourceTracker.getPageSource(""), "page")
            }

        })
    }

    /**
     * putValue takes the value first and the key second; classification_id is added only when the
     * joined selected ids are not blank.
     */
    fun EventTracker.ParamMap.addClassificationParams() {
        putValue(viewModel.selectedCategoryId(), "top_classification_id")
        putValue(viewModel.selectedCategoryName() ?: "", "top_classification_name")
        viewModel.joinSelectedIds().takeIf { it.isNotBlank() }?.run {
            putValue(this, "classification_id")
        }
    }

    override fun isAutoRefreshEnabled(): Boolean {
        return true
    }

    /**
     * The first load happens when the view is created, after initView has stored the category and
     * selection in the view model.
     */
    override fun initDataOnViewCreated() {
        viewModel.loadMore()
    }

    /**
     * Resetting reloads through the same loadMore path as a chip change.
     */
    override fun resetState() {
        viewModel.loadMore()
    }

    /**
     * Returns the accumulated scroll distance rather than a fixed page type constant.
     */
    override fun getPageType(): Int {
        return totalScrollY
    }
    /**
     * Reported on every resume, not only the first one, carrying the top category id and name.
     */
    override fun onResume() {
        super.onResume()
        EventTracker.report(
            "page_theater_classification_show",
            PageSourceTracker.getPageSource(""),
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue("page_view", "action")
            putValue(PageSourceTracker.getPageSource(""), "page")
            putValue(viewModel.selectedCategoryId(), "top_classification_id")
            putValue(viewModel.selectedCategoryName() ?: "", "top_classification_name")
        }
    }

    /**
     * True for pageNumber 0 or 1, read from arg_single_type in initView, so it must not be called
     * before that assignment.
     */
    private fun isFirstTabType(): Boolean {
        return viewModel.pageNumber == 0 || viewModel.pageNumber == 1
    }

    /**
     * Snaps the chip container back to its resting position without scrolling the list itself.
     */
    fun resetTranslation() {
        binding.frameLayout.translationY = 0F
    }

}
