/*
 * Shows one ranking tab's list of theater items, taking the parent tab from the "arg_tab_vm"
 * argument and loading through the shared AllRankListCommonViewModel. initView builds an
 * AllRankListSubListPageVM, selects one sub tab, stores it in viewModel.pageVm and sets up the
 * RecyclerView. Sub-tab clicks, pull-to-refresh and exposure reporting in onResume all read that
 * pageVm. Results reach the screen through listLiveData or the show*Ui callbacks, which replace
 * the list models and close the refresh layout's indicators.
 */
package com.jz.jzdj.findtab.view

import app.callbacks.IndicatorProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentFindRankingListBinding
import com.jz.jzdj.databinding.ItemFindRecommendRankBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import app.log.PageSourceTracker
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.StatusItem
import app.filing.TagImageBinder
import app.theater.model.AllRankListSubListPageVM
import utils.dpToPxInt

/**
 * Find 榜单列表 Fragment
 *
 * 复用 AllRankListCommonViewModel，
 * AllRankListTabVM 从 Fragment 参数中传入。
 */
class FindRankingListFragment : BaseFragment<AllRankListCommonViewModel, FragmentFindRankingListBinding>(R.layout.fragment_find_ranking_list) {

    /**
     * 榜单列表页 —— 当前宿主。严格约束：页面必须运行在实现 [IndicatorProvider] 的 Fragment/Activity 之内，
     * 否则 fail-fast 抛错。
     */
    private val host: IndicatorProvider by lazy {
        // Walks the parent-fragment chain from the nearest ancestor outward, and the first
        // IndicatorProvider found wins. The activity is checked only if no ancestor matches.
        // Because the value is lazy, it is resolved on first use, in initView or onResume.
        generateSequence(parentFragment) { it.parentFragment }
            .filterIsInstance<IndicatorProvider>()
            .firstOrNull()
            ?: (activity as? IndicatorProvider)
            ?: error("FindRankingListFragment 需要 AllRankListHost 宿主")
    }

    override fun initData() {
        viewModel.refreshData()
    }

    override fun initObserver() {
        viewModel.listLiveData.observe(viewLifecycleOwner) {
            // Each emission replaces the whole model list rather than appending to it.
            binding.rv.models = it
        }
    }

    override fun initView() {
        // A missing or absent argument throws IllegalStateException at once instead of showing an
        // empty page.
        val vm = arguments?.getParcelable<AllRankListTabVM>("arg_tab_vm") ?: error("榜单子列表不存在的cast异常")

        // The trailing lambda runs when a sub tab is clicked: it reports the click, marks the new
        // selection and reloads.
        val listViewModel = AllRankListSubListPageVM(
            lifecycleOwner = viewLifecycleOwner,
            parentTabVm=vm
        ) { view, subTabVm, sectionPosition ->
            EventTracker.report(
                "page_rank_list_second_class_click",
                "",
                ActionType.EVENT_TYPE_CLICK
            ) {
                putValue(
                    "click",
                    "action"
                )
                putValue(
                    PageSourceTracker.getPageSource(
                        ""
                    ),
                    "page"
                )
                // Safe to read here because the lambda only runs on a click, after
                // viewModel.pageVm has been assigned below.
                putValue(
                    viewModel.pageVm.parentTabVm.id,
                    "top_classification_id"
                )
                putValue(
                    viewModel.pageVm.parentTabVm.title,
                    "top_classification_name"
                )
                putValue(
                    subTabVm.id,
                    "classification_id"
                )
                putValue(
                    "page_rank_list_second_class_click",
                    "element_type"
                )
            }
            val parentTabVm=viewModel.pageVm.parentTabVm
            viewModel.pageVm.selectedSubTab= subTabVm
            // Radio-style update: only tabs whose id equals the clicked id become true, so two
            // tabs sharing an id would both show as selected.
            for(itemVm in parentTabVm.subTabs){
                itemVm.selectedLiveData.value=(itemVm.id==subTabVm.id)
            }
            // Jumps back to the top before reloading, so the new sub tab's list is not shown at
            // the old scroll offset.
            binding.rv.scrollToPosition(0)
            viewModel.refreshData()
        }


        // 默认选中逻辑
        if (!vm.subTabs.isEmpty()) {
            // Only the first tab flagged isDefault is selected; later defaults are forced to
            // false. For example, flags [false, true, true] select index 1 only.
            var defaultFound = false

            vm.subTabs.forEachIndexed { index, subTab ->
                subTab.checkedLiveData = host.getNavigator().checkedLiveData

                if (!defaultFound && subTab.isDefault) {
                    listViewModel.selectedSubTab = subTab
                    subTab.selectedLiveData.value = true
                    defaultFound = true
                } else {
                    subTab.selectedLiveData.value = false
                }
            }

            // 兜底：默认项缺失时选中第一项
            if (!defaultFound) {
                // first() cannot throw here because this branch is inside the non-empty check.
                val firstTab=vm.subTabs.first()
                listViewModel.selectedSubTab = firstTab
                firstTab.selectedLiveData.value=true
            }
        }

        // Assigned after the selection step so that pageVm already carries selectedSubTab when the
        // binding and the reload read it.
        viewModel.pageVm = listViewModel

        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            setRankingViewModel(host.getNavigator())
            setListViewModel(viewModel.pageVm)
            // Without a sub-tab row, the list's top padding is set to 6dp; the other paddings keep
            // their current values.
            if (vm.subTabs.isEmpty()){
                rv.setPadding(
                    rv.paddingLeft,
                    6.dpToPxInt(),
                    rv.paddingRight,
                    rv.paddingBottom
                )
            }

            // 下拉刷新
            srl.setOnRefreshListener {
                viewModel.refreshData()
            }
            rv.linear()
            rv.setup {
                addItemStatusViews()
                // Theater items use this layout; status items get their views from
                // addItemStatusViews above.
                addType<AllRankListTheaterItemVM> {  R.layout.item_find_recommend_rank}
                onBind {
                    val item = _data
                    when(item){
                        is StatusItem ->bindItemStatusView(item)
                        is AllRankListTheaterItemVM ->{
                            getBinding<ItemFindRecommendRankBinding>().apply {
                                setItem(item)
                                TagImageBinder.bindTagVisibility(
                                    imageView = this.tagImage,
                                    visibility =  item.isShowAiIcon
                                )
                                // A new click listener is attached on every bind, bound to the
                                // item currently at that position.
                                root.setOnClickListener(
                                    RankCoverClickListener(
                                        item,
                                        this@FindRankingListFragment
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // 页面曝光
        EventTracker.report(
            "page_rank_list_pv_tab",
            "",
            ActionType.EVENT_TYPE_SHOW
        ) {
            putValue(
                "page_view",
                "action"
            )
            putValue(
                host.entrance,
                "entrance"
            )
            putValue(
                PageSourceTracker.getPageSource(
                    ""
                ),
                "page"
            )
            putValue(
                viewModel.pageVm.parentTabVm.id,
                "top_classification_id"
            )
            putValue(
                viewModel.pageVm.parentTabVm.title,
                "top_classification_name"
            )
            // selectedSubTab stays null when the tab has no sub tabs, so classification_id is then
            // left out of the event.
            viewModel.pageVm.selectedSubTab?.let {
                putValue(
                    it.id,
                    "classification_id"
                )
            }
        }
    }

    /**
     * An empty result ends refresh and load-more as successful and disables further loading. It
     * then replaces the list with a single empty-state item.
     */
    override fun showEmptyUi() {
        binding.srl.finishRefresh(true)
        binding.srl.finishLoadMore(true)
        binding.srl.setNoMoreData(true)
        binding.rv.models = listOf(EmptyStatusItem("暂无榜单列表",R.mipmap.ic_common_dark))

    }

    /**
     * The refresh is marked as failed and the no-more-data flag is cleared. The single error item
     * retries by calling refreshData again.
     */
    override fun showErrorUi(errMessage: String) {
        binding.srl.finishRefresh(false)
        binding.srl.finishLoadMore(true)
        binding.srl.setNoMoreData(false)
        binding.rv.models = listOf(
            ErrorStatusItem {
                viewModel.refreshData()
            }
        )

    }

    /**
     * Only closes the indicators; the items themselves arrive through listLiveData.
     */
    override fun showSuccessUi() {
        binding.srl.finishRefresh(true)
        binding.srl.finishLoadMore(true)

    }

    override fun showLoadingUi() {
    }
}
