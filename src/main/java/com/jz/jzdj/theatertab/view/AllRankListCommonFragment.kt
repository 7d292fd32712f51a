/*
 * Shows one ranking category's sub-list: it reads the category from the fragment arguments, picks
 * a starting sub-tab and binds a grid of rule, theater and collection rows along with loading,
 * empty and error status rows. The page state object is stored on the view model. A sub-tab click
 * writes the new selection there, updates each sub-tab's selected flag, scrolls to the top and
 * calls refreshData. List data arrives through listLiveData, while the show*Ui overrides replace
 * the adapter models with a single status row. onResume and the click handler read
 * viewModel.pageVm, which initView assigns.
 */
package com.jz.jzdj.theatertab.view

import android.view.View
import androidx.fragment.app.Fragment
import app.callbacks.IndicatorProvider
import app.observer.DataUpdateObserver
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.grid
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentAllRankListCommonBinding
import com.jz.jzdj.databinding.ItemCollectionAllRanklistBinding
import com.jz.jzdj.databinding.ItemRuleAllRanklistBinding
import com.jz.jzdj.databinding.ItemTheaterAllRanklistBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTabVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.AllRankListCommonViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView
import app.filing.TagImageBinder
import app.theater.model.AllRankListRuleItemVM
import app.theater.model.AllRankListSubListPageVM
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem
import app.log.PageSourceTracker

class AllRankListCommonFragment : BaseFragment<AllRankListCommonViewModel, FragmentAllRankListCommonBinding>(
    R.layout.fragment_all_rank_list_common
) {
    // 向上查找实现了宿主接口的父 Fragment，找不到再使用 Activity
    private val hostLazy: Lazy<IndicatorProvider> = lazy {
        // The lookup is lazy, so it runs on first use and not at construction, when no parent is
        // attached yet. The result is then cached. The nearest ancestor wins, and error() throws
        // IllegalStateException when neither an ancestor nor the activity implements the
        // interface.
        generateSequence<Fragment>(parentFragment) { it.parentFragment }.filterIsInstance<IndicatorProvider>()
            .firstOrNull()
            ?: (activity as? IndicatorProvider)
            ?: error("AllRankListCommonFragment 需要 AllRankListHost 宿主")
    }

    override fun initData() {
        // Starts the first load. Later loads come from dataChanged, sub-tab clicks,
        // pull-to-refresh and the error row's retry.
        viewModel.refreshData()
    }

    override fun initObserver() {
        // Any emission triggers a reload. The emitted value is ignored.
        viewModel.dataChanged.observe(viewLifecycleOwner) { viewModel.refreshData() }
        viewModel.listLiveData.observe(viewLifecycleOwner, DataUpdateObserver(1, this))
    }

    override fun initView() {
        // 当前这个分类(一级tab)
        val curTabVm =
            arguments?.getParcelable<AllRankListTabVM>("arg_tab_vm") ?: error("榜单子列表不存在的cast异常")
        // 页面总状态
        val pageVm = AllRankListSubListPageVM(
            viewLifecycleOwner,
            curTabVm,
        ) { _, bean, _ ->
            EventTracker.report(
                "page_rank_list_second_class_click", "", ActionType.EVENT_TYPE_CLICK,
                function = { val defaultParams = this
                    defaultParams.putValue("click", "action")
                    defaultParams.putValue(PageSourceTracker.getPageSource(""), "page")
                    defaultParams.putValue(viewModel.pageVm.parentTabVm.id, "top_classification_id")
                    defaultParams.putValue(viewModel.pageVm.parentTabVm.title, "top_classification_name")
                    defaultParams.putValue(bean.id, "classification_id")
                    defaultParams.putValue("page_rank_list_second_class_click", "element_type")
                }
            )

            // 切换
            viewModel.pageVm.selectedSubTab = bean
            // 更新 UI
            viewModel.pageVm.parentTabVm.subTabs.forEach { subTab ->
                val checked = subTab.id == bean.id
                // Matching is by id, so after a click only sub-tabs that share the clicked id stay
                // selected.
                subTab.selectedLiveData.value = checked
            }
            // Jumps back to the top so the newly chosen sub-list does not open at the old scroll
            // offset.
            binding.rv.scrollToPosition(0)
            // 请求数据
            viewModel.refreshData()
        }
        // 默认选中第一个标记为默认的子tab，没有则选中第一个
        if (curTabVm.subTabs.isNotEmpty()) {
            // Only the first sub-tab flagged isDefault is selected. For example, with defaults at
            // positions 1 and 3, position 1 is selected and position 3 is set to false.
            var hasDefaultSelected = false
            for (subTab in curTabVm.subTabs) {
                // Every sub-tab shares the host navigator's checkedLiveData. This line forces the
                // host lookup, so a missing host fails here.
                subTab.checkedLiveData = hostLazy.value.getNavigator().checkedLiveData
                if (!hasDefaultSelected && subTab.isDefault) {
                    pageVm.selectedSubTab = subTab
                    subTab.selectedLiveData.value = true
                    hasDefaultSelected = true
                } else {
                    subTab.selectedLiveData.value = false
                }
            }
            // Falls back to the first sub-tab when none is flagged as default.
            if (!hasDefaultSelected) {
                val first = pageVm.parentTabVm.subTabs.first()
                pageVm.selectedSubTab = first
                first.selectedLiveData.value = true
            }
        }
        // 设置页面总状态
        viewModel.pageVm = pageVm
        // 子列表
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            // The navigator comes from the same host object that the sub-tabs share.
            navigator = hostLazy.value.getNavigator()
            this.pageVm = viewModel.pageVm
            // Pull-to-refresh goes through the same refreshData path as the other reload triggers.
            refreshLayout.setOnRefreshListener { viewModel.refreshData() }
            rv.grid().setup {
                // Registers the status row types, so the single-item lists set by the show*Ui
                // methods can render.
                addItemStatusViews()
                addType<AllRankListRuleItemVM>(R.layout.item_rule_all_ranklist)
                addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist)
                addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist)
                onBind {

                    // Dispatches on the model's runtime type. A model of any other type gets no
                    // binding.
                    when (val viewModel = getModel<Any?>()) {
                        is StatusItem -> bindItemStatusView(viewModel)
                        is AllRankListRuleItemVM -> getBinding<ItemRuleAllRanklistBinding>().apply {
                            ranklist = viewModel
                        }

                        is AllRankListTheaterItemVM -> {
                            getBinding<ItemTheaterAllRanklistBinding>().apply {
                                item = viewModel

                                // Sets the AI tag on the cover from the row's isShowAiIcon flag.
                                TagImageBinder.bindTagVisibility(this.ivCover, viewModel.isShowAiIcon)

                                // A new listener is attached on every bind, so a recycled view
                                // always points at the row it currently shows.
                                this.root.setOnClickListener(
                                    TheaterRankClickListener(viewModel, this@AllRankListCommonFragment)
                                )
                            }
                        }

                        is AllRankListCollectionItemVM -> {                            //合集
                            getBinding<ItemCollectionAllRanklistBinding>().apply {
                                item = viewModel

                                TagImageBinder.bindTagVisibility(this.ivCover, viewModel.isShowAiIcon)

                                this.root.setOnClickListener(
                                    CollectionRankClickListener(viewModel)
                                )
                            }

                        }
                    }
                }
            }
        }


    }

    companion object {
        const val defaultPosition = 0
    }

    override fun onResume() {
        super.onResume()
        // Sends a page-view event on every resume. classification_id is added only when a sub-tab
        // is selected, which never happens when the category has no sub-tabs.
        EventTracker.report(
            "page_rank_list_pv_tab", "", ActionType.EVENT_TYPE_SHOW,
            function = { val defaultParams = this
                defaultParams.putValue("page_view", "action")
                defaultParams.putValue(hostLazy.value.getCount(), "entrance")
                defaultParams.putValue(PageSourceTracker.getPageSource(""), "page")
                defaultParams.putValue(viewModel.pageVm.parentTabVm.id, "top_classification_id")
                defaultParams.putValue(viewModel.pageVm.parentTabVm.title, "top_classification_name")
                viewModel.pageVm.selectedSubTab?.id?.let { defaultParams.putValue(it, "classification_id") }
            }
        )
    }

    override fun showLoadingUi() {
        // The loading row replaces the list only when the list is null, empty or ends with a
        // status row. A list of theater rows stays visible during a reload.
        val model = binding.rv.bindingAdapter.models?.lastOrNull()
        if (model == null || model is StatusItem) {
            binding.rv.bindingAdapter.models =
                listOf(LoadingStatusItem(R.layout.status_layout_loading_all_ranklist_sub_list))
        }
    }

    override fun showEmptyUi() {
        binding.apply {
            // An empty result finishes the refresh as successful and leaves both refresh and
            // load-more enabled.
            refreshLayout.finishRefresh(true)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(true)
            rv.bindingAdapter.models = listOf(EmptyStatusItem("暂无榜单列表", R.mipmap.ic_empty_all_ranklist_sublist))
        }
    }

    override fun showErrorUi(errMessage: String) {
        binding.apply {
            // An error finishes the refresh as failed and turns off load-more. The error row's
            // retry calls refreshData again.
            refreshLayout.finishRefresh(false)
            refreshLayout.setEnableRefresh(true)
            refreshLayout.setEnableLoadMore(false)
            rv.bindingAdapter.models = listOf(ErrorStatusItem {
                viewModel.refreshData()
            })
        }
    }

    override fun showSuccessUi() {
        binding.apply {
            // Only turns pull-to-refresh back on.
            refreshLayout.setEnableRefresh(true)
        }
    }
}
