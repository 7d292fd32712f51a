/*
 * Lists book search results and reports a tracking event when a row is clicked. Rows come from a
 * SearchResultViewModel scoped to the parent SearchResultFragment, so the list lives as long as
 * that parent, not this fragment. The keyword for the report is read from the activity-scoped
 * SearchViewModel at click time, not at bind time.
 */
package com.jz.jzdj.search.view

import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSearchResultBookBinding
import com.jz.jzdj.databinding.ItemSearchResultBookBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import com.lib.base_module.baseUI.BaseViewModel
import app.observers.FragmentDataObserver
import app.log.PageSourceTracker
import search.model.SearchResultBookVM
import click.clicks

class SearchResultBookFragment : BaseFragment<BaseViewModel, FragmentSearchResultBookBinding>(R.layout.fragment_search_result_book) {

    private val searchViewModel by activityViewModels<SearchViewModel>()

    /**
     * Lazy because parentFragment is only available after attachment. The cast throws if this
     * fragment is hosted by anything other than SearchResultFragment.
     */
    private val resultViewModel by lazy {
        ViewModelProvider(parentFragment as SearchResultFragment).get(SearchResultViewModel::class.java)
    }

    override fun initObserver() {
        // Bound to the view lifecycle, so updates stop when the view is destroyed and resume with
        // a new view.
        resultViewModel.listItems.observe(viewLifecycleOwner, FragmentDataObserver(1, this))
    }

    override fun initView() {
        binding.rvBook.linear().setup {
            addType<SearchResultBookVM>(R.layout.item_search_result_book)

            onBind {
                val book = getModel<SearchResultBookVM>()
                getBinding<ItemSearchResultBookBinding>().apply {
                    item = book
                    root.clicks {
                        // The page source is read twice: once as the report's source argument and
                        // again as the "page" parameter below.
                        PageSourceTracker.getPageSource("").let { source ->
                            EventTracker.report(
                                "page_search_result-book_list-book-click",
                                source,
                                ActionType.EVENT_TYPE_CLICK
                            ) {
                                // putValue takes the value first and the key second.
                                putValue(PageSourceTracker.getPageSource(""), "page")
                                putValue("click", "action")
                                putValue("book_list", "block")
                                putValue("book", "element_type")
                                // Element id and position are sent as 0 for every row, whichever
                                // book was clicked.
                                putValue(0, "element_id")
                                putValue(0, "element_args-position")
                                // An unset keyword is sent as an empty string.
                                putValue(searchViewModel.searchKeyword.value ?: "", "page_args-word")
                            }
                        }
                    }
                }
            }
        }
    }

    companion object {
        // Read by the dispatchers into locals they never use.
        const val defaultPosition = 0
    }
}
