/*
 * Shows one second-level theater rank list in a linear RecyclerView of rule, theater and
 * collection rows, plus loading, empty and error status rows. initObserver ties the shared theater
 * view model's refresh event and this view model's refreshing, items and moreItems LiveData to
 * observer helpers that are given the fragment. The status handlers swap the adapter models for
 * one status row, and setupAdapter picks the layout, binding and click listener by each model's
 * runtime type.
 */
package com.jz.jzdj.theatertab.view

import app.callbacks.RankRuleClickListener
import app.callbacks.SwitchObserver2
import app.filing.TagImageBinder
import app.observer.DataObserver
import app.observer.UiUpdateObserver
import app.observers.LiveDataDispatcher
import status.EmptyStatusItem
import status.ErrorStatusItem
import status.LoadingStatusItem
import status.StatusItem
import app.theater.model.AllRankListRuleItemVM
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemCollectionAllRanklistTabBinding
import com.jz.jzdj.databinding.ItemRuleAllRanklistTabBinding
import com.jz.jzdj.databinding.ItemTheaterAllRanklistTabBinding
import com.jz.jzdj.theatertab.model.AllRankListCollectionItemVM
import com.jz.jzdj.theatertab.model.AllRankListTheaterItemVM
import com.jz.jzdj.theatertab.viewmodel.TheaterSubListNormal1cViewModel
import com.jz.jzdj.ui.view.statusview.addItemStatusViews
import com.jz.jzdj.ui.view.statusview.bindItemStatusView

/**
 * 剧场二级列表fragment
 */
class TheaterSubListNormal1cFragment : TheaterSubListBaseFragment<TheaterSubListNormal1cViewModel>() {
    companion object {
        const val STABLE = 0
        const val DEFAULT_POSITION = 0
    }

    override fun initObserver() {
        super.initObserver()
        // Refresh comes from the shared theater view model, not this fragment's viewModel;
        // viewLifecycleOwner ends delivery when the view is destroyed.
        getTheaterViewModel().refreshEvent.observe(viewLifecycleOwner, LiveDataDispatcher(1,this))
        viewModel.refreshing.observe(viewLifecycleOwner, SwitchObserver2(0, this))
        viewModel.items.observe(viewLifecycleOwner, DataObserver(1, this))
        viewModel.moreItems.observe(viewLifecycleOwner, UiUpdateObserver(1, this))
    }

    override fun showEmptyUi() {
        binding.rv.bindingAdapter.models =
            mutableListOf(EmptyStatusItem("数据列表为空") {
                // Tapping retry on the empty row asks the view model for data again through
                // loadMore.
                viewModel.loadMore()
            })
    }

    override fun showErrorUi(errMessage: String) {
        binding.rv.bindingAdapter.models =
            mutableListOf(ErrorStatusItem {
                viewModel.loadMore()
            })
    }

    override fun showLoadingUi() {
        val lastItemType =
            binding.rv.bindingAdapter.models?.lastOrNull()
        // The loading row replaces the list only when there is nothing yet or only a status row.
        // If the last model is a theater row, for example during a refresh, the loaded rows stay
        // on screen.
        if (lastItemType == null || lastItemType is StatusItem) {
            binding.rv.bindingAdapter.models =
                mutableListOf(LoadingStatusItem(-1))
        }

    }

    override fun showSuccessUi() {
    }


    override fun setupAdapter() {
        binding.rv.linear()
            .setup {
                addItemStatusViews()
                addType<AllRankListRuleItemVM>(R.layout.item_rule_all_ranklist_tab)
                addType<AllRankListTheaterItemVM>(R.layout.item_theater_all_ranklist_tab)
                addType<AllRankListCollectionItemVM>(R.layout.item_collection_all_ranklist_tab)
                onBind {
                    // Models are read as Any and matched by type, StatusItem first; a model of
                    // none of these types gets no binding work.
                    val itemData = getModel<Any>()
                    //处理状态
                    if (itemData is StatusItem) {
                        bindItemStatusView(itemData)
                    } else if (itemData is AllRankListRuleItemVM) {
                        getBinding<ItemRuleAllRanklistTabBinding>().run {
                            // Rule rows get a RankRuleClickListener on the tab name only, given
                            // this fragment and the rule model.
                            tvTabName.setOnClickListener(RankRuleClickListener(this@TheaterSubListNormal1cFragment,itemData))
                            setTab(itemData)
                        }
                    } else if (itemData is AllRankListTheaterItemVM) {
                        getBinding<ItemTheaterAllRanklistTabBinding>().run {
                            setTabItem(itemData)
                            // The AI tag on the cover follows the model's isShowAiIcon flag.
                            TagImageBinder.bindTagVisibility(ivCover, itemData.isShowAiIcon)
                            root.setOnClickListener(TheaterSubListNormalClickListener(this@TheaterSubListNormal1cFragment,itemData))
                        }
                    } else if (itemData is AllRankListCollectionItemVM) {
                        //合集
                        getBinding<ItemCollectionAllRanklistTabBinding>().run {
                            tab = itemData
                            TagImageBinder.bindTagVisibility(ivCover, itemData.isShowAiIcon)
                            // Collection rows use CollectionDetailClickListener with just the
                            // model, while theater rows also pass the fragment.
                            root.setOnClickListener(
                                CollectionDetailClickListener(itemData)
                            )
                        }
                    }
                }
            }
    }
}
