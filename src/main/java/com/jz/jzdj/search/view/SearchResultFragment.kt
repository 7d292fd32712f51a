/*
 * Shows search results for the keyword held in the activity-shared SearchViewModel, paging result
 * fragments in a ViewPager2 under a tab bar. initObserver forwards every keyword change to this
 * fragment's own viewModel.loadByKeywords, and the three show*Ui overrides swap the content layout
 * with the status view for loading, error and success. The selected page is read from and written
 * back to searchViewModel.tabPosition, so it outlives this fragment's view. Tab titles come from
 * configureTab through TabLayoutMediator, and the tab bar is only made visible when more than one
 * tab is listed.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSearchResultBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.search.viewmodel.SearchResultViewModel
import com.jz.jzdj.search.viewmodel.SearchViewModel
import com.jz.jzdj.ui.fragment.BaseFragment
import app.log.PageSourceTracker
import status.StatusViewUtils
import app.log2.ViewUtils

class SearchResultFragment :
    BaseFragment<SearchResultViewModel, FragmentSearchResultBinding>(
        R.layout.fragment_search_result
    ) {
    override fun showErrorUi(errMessage: String) {
        ViewUtils.hide(binding.contentLayout)
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        ViewUtils.hide(binding.contentLayout)
        binding.statusView.showLoading()
    }

    override fun showSuccessUi() {
        ViewUtils.show(binding.contentLayout)
        binding.statusView.showSuccess()
    }

    override fun getLabel(): String {
        return "page_search_result"
    }

    /**
     * Activity-scoped, so the keyword and tab position are shared with the hosting activity and
     * with any other fragment using activityViewModels.
     */
    private val searchViewModel: SearchViewModel by activityViewModels()

    /**
     * Order here fixes page positions: createFragment, getItemCount and configureTab all index
     * into this list, so a tab type gets a page and a title only if it is listed.
     */
    private val tabs = listOf(ResultTab.THEATER)

    override fun initObserver() {
        // Tied to the view lifecycle; LiveData hands over its current value when observation
        // starts, so a keyword already set loads as soon as the view is created.
        searchViewModel.searchKeyword.observe(viewLifecycleOwner, Observer {
            viewModel.loadByKeywords(it)
        })
    }

    override fun initView() {
        binding.statusView.apply {
            this.mStatusConfig.backgroundColor = 0
            mStatusConfig.loadingImageRes = R.mipmap.ic_search_result_frame
            StatusViewUtils.setRetry(this) {
                // Retry reuses the keyword last given to this fragment's view model rather than
                // reading searchViewModel again.
                viewModel.loadByKeywords(viewModel.keyword)
            }
        }

        // Captured before the listener and mediator are attached, because adding the first tab can
        // select it and fire onTabSelected, which would overwrite tabPosition with 0.
        val curPosition = searchViewModel.tabPosition

        val viewPager = binding.viewPager
        viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                return when (tabs[position]) {
                    ResultTab.THEATER -> {
                        SearchResultTheaterFragment()
                    }

                    ResultTab.BOOK -> {
                        SearchResultBookFragment()
                    }
                }
            }

            override fun getItemCount(): Int {
                return tabs.size
            }
        }

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                searchViewModel.tabPosition = tab.position

                // Relies on configureTab having set a custom view containing tab_title on every
                // tab; without it the cast fails.
                val tabTitle = tab.customView?.findViewById<View>(R.id.tab_title) as TextView
                val tabIndicator: View? = tab.customView?.findViewById(R.id.tab_indicator)
                tabIndicator?.visibility = View.VISIBLE
                tabTitle.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val tabTitle = tab?.customView?.findViewById<View>(R.id.tab_title) as TextView
                val tabIndicator: View? = tab?.customView?.findViewById(R.id.tab_indicator)
                tabIndicator?.visibility = View.INVISIBLE
                tabTitle.setTextColor(Color.parseColor("#999999"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // 绑定 tab_layout 和 View_pager2
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position: Int ->
            configureTab(this, tab, position)
        }.attach()

        // false jumps straight to the saved page without a scroll animation.
        viewPager.setCurrentItem(curPosition, false)

        // With a single tab the bar keeps whatever visibility the layout gives it.
        if (tabs.size > 1) {
            ViewUtils.show(binding.tabLayout)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this page reports it again; the word is sent as an
        // empty string when no keyword has been set.
        EventTracker.report("page_search_result_view", "page_search_result", ActionType.EVENT_TYPE_SHOW) {
            putValue(PageSourceTracker.getSecondPageSource(), "from_page")
            putValue("page_view", "action")
            putValue(getLabel(), "page")
            putValue(searchViewModel.searchKeyword.value ?: "", "page_args-word")
            putValue(PageSourceTracker.getSecondPageSource(), "page_args-from_page")
        }
    }

    enum class ResultTab(val label: String) {
        THEATER("短剧"),
        BOOK("小说"),
    }

    companion object {
        const val defaultTabIndex: Int = 0

        /**
         * Inflates against the tab bar as parent but with attachToRoot false, so it gets the
         * parent's layout params while TabLayout itself adds the view as the tab's custom view.
         */
        fun configureTab(self: SearchResultFragment, tab: TabLayout.Tab, position: Int) {
            val inflater = self.layoutInflater
            val tabIndicator = inflater.inflate(
                R.layout.custom_tab_indicator_search_result, self.binding.tabLayout, false
            )
            val tabTitle = tabIndicator.findViewById<TextView>(R.id.tab_title)
            tabIndicator.setTag("tabLayout")
            tabTitle.text = self.tabs[position].label
            tabTitle.maxLines = 1
            tab.customView = tabIndicator
        }
    }
}
