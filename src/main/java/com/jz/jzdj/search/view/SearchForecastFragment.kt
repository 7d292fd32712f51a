/*
 * Shows forecast theaters for the current search keyword in a linear list, one SearchForecastVM
 * per row. The keyword comes from the activity-scoped SearchViewModel and the rows from this
 * fragment's own view model. Both are observed for the view lifecycle through dispatcher objects
 * given this fragment and an index. Each bind fills the tag icon, the description and a click
 * listener.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.app.player.barrage.compat.ObserverDispatcher
import com.jz.jzdj.databinding.FragmentSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastTheaterBinding
import com.jz.jzdj.search.viewmodel.SearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import app.observer.ActionObserver
import search.model.SearchForecastVM
import app.filing.TagImageBinder

/**
 * 搜索：预告独立 Fragment
 */
class SearchForecastFragment : BaseFragment<SearchForecastViewModel, FragmentSearchForecastBinding>(R.layout.fragment_search_forecast) {

    /**
     * Activity-scoped, so this is the instance held by the host activity, not a per-fragment copy.
     */
    private val searchViewModel by activityViewModels<SearchViewModel>()

    override fun initObserver() {
        searchViewModel.forecastKeyword.observe(viewLifecycleOwner, ObserverDispatcher(1, this))
        viewModel.forecastList.observe(viewLifecycleOwner, ActionObserver(0, this))
    }

    override fun initView() {
        binding.rvForecastWords.linear().setup {
            //预告
            addType<SearchForecastVM>(R.layout.item_search_forecast_theater)

            onBind {
                val model = getModel<SearchForecastVM>()
                val searchData = model.theater_parent_search_data

                getBinding<ItemSearchForecastTheaterBinding>().apply {
                    forecast = model
                    TagImageBinder.bindTagVisibility(ivCover, searchData?.isShowAiIcon)
                    // Missing search data formats the episode count as 0.
                    val subtitleEpisodes = String.format(getString(R.string.search_forecast_subtitle_episodes), searchData?.total ?: 0)
                    val classesInfo = searchData?.classes?.joinToString(separator = " ") ?: ""
                    // Blank when classes are null, empty or all blank. Then only the episode text
                    // shows; otherwise classes [A, B] give "A B·" followed by the episode text.
                    if (classesInfo.isBlank()) {
                        tvDesc.text = subtitleEpisodes
                    } else {
                        tvDesc.text = "${searchData?.classes?.joinToString(separator = " ") ?: ""}·$subtitleEpisodes"
                    }
                    // Set again on every bind, so a recycled row clicks through with its current
                    // model.
                    root.setOnClickListener(ForecastSearchClickListener(model))
                }
            }
        }
    }
}
