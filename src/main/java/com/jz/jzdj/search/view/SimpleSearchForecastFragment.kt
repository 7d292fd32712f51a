/*
 * Shows search suggestions for the keyword being typed. Keywords come from the activity-scoped
 * SimpleSearchViewModel's forecastKeyword and are passed to this fragment's view model, whose
 * forecasts list is bound into a linear BRV list. Tapping a suggestion hands its model back to the
 * shared view model's search.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchForecastBinding
import com.jz.jzdj.databinding.ItemSearchForecastWordBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchForecastViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import search.model.SearchForecastVM

class SimpleSearchForecastFragment
    : BaseBasicFragment<SimpleSearchForecastViewModel, FragmentSimpleSearchForecastBinding>(R.layout.fragment_simple_search_forecast) {

    // Scoped to the activity, so every search fragment shares this one instance; it carries
    // keywords in and the tapped suggestions out.
    val searchViewModel by activityViewModels<SimpleSearchViewModel>()

    override fun initObserver() {
        searchViewModel.forecastKeyword.observe(viewLifecycleOwner) {
            viewModel.forecastByWord(it)
        }
        viewModel.forecasts.observe(viewLifecycleOwner) {
            // Each new forecast list replaces the adapter's whole model list.
            binding.rvForecastWords.models = it
        }
    }

    override fun initView() {
        binding.rvForecastWords.linear().setup {
            addType<SearchForecastVM>(R.layout.item_search_forecast_word)
            onBind {
                // Only one item type is registered, so every row is inflated from the suggestion
                // layout and its binding can be taken as ItemSearchForecastWordBinding.
                val binding: ItemSearchForecastWordBinding = getBinding()
                val model = getModel<SearchForecastVM>()
                binding.item = model
                // 点击联想词执行搜索
                binding.root.setOnClickListener {
                    searchViewModel.search(model)
                }
            }
        }
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val initialIndex = 0
    }
}
