/*
 * Shows search results as tabs over a ViewPager2. Keywords come from the activity-scoped
 * SimpleSearchViewModel's searchKeyword and are loaded by this fragment's view model, and a retry
 * reloads its lastKeywords. resultTabs drives both the pager pages and the custom tab views. The
 * selected tab index is written back to the shared view model, so it can be restored when the view
 * is rebuilt.
 */
package com.jz.jzdj.search.view

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentSimpleSearchResultBinding
import com.jz.jzdj.search.viewmodel.SimpleSearchResultViewModel
import com.jz.jzdj.search.viewmodel.SimpleSearchViewModel
import com.jz.jzdj.ui.fragment.BaseBasicFragment
import status.onRetry
import viewext.hide
import viewext.show

class SimpleSearchResultFragment : BaseBasicFragment<SimpleSearchResultViewModel, FragmentSimpleSearchResultBinding>(R.layout.fragment_simple_search_result) {

    private val searchViewModel by activityViewModels<SimpleSearchViewModel>()

    /**
     * 搜索结果 Tab 枚举
     */
    enum class ResultTab(val label: String) {
        // Each constant carries its tab title. Adding one also needs a branch in createFragment,
        // because that when must cover every constant.
        THEATER("短剧"),
    }

    // 初始只展示“短剧”
    private val resultTabs: List<ResultTab> = listOf(
        ResultTab.THEATER,
    )

    override fun initObserver() {
        searchViewModel.searchKeyword.observe(viewLifecycleOwner) {
            viewModel.loadByKeywords(it)
        }
    }

    override fun initView() {
        binding.statusView.apply {
            mStatusConfig.setStyle(0)
            mStatusConfig.loadingImageRes = R.mipmap.ic_search_result_frame
            onRetry {
                // Retries with the keywords the view model kept from its last load.
                viewModel.loadByKeywords(viewModel.lastKeywords)
            }
        }
        // 恢复上次选中的 Tab 索引
        val defaultIndex = searchViewModel.currentTabIndex
        // 切换不同TAB对应的页面
        binding.viewPager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
            override fun getItemCount(): Int = resultTabs.size

            override fun createFragment(position: Int): Fragment {
                return when (resultTabs[position]) {
                    ResultTab.THEATER -> SimpleSearchResultTheaterFragment()
                }
            }
        }
        // Tab 选中状态切换
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // 记录当前选中的 Tab 索引
                searchViewModel.currentTabIndex = tab.position
                // The custom view is the one inflated in configureTab. The selected tab shows its
                // indicator and the selected title colour.
                val mTabTitle = tab.customView?.findViewById<View>(R.id.tab_title) as TextView
                val indicator = tab.customView?.findViewById<View>(R.id.tab_indicator)
                indicator?.visibility = View.VISIBLE
                mTabTitle.setTextColor(Color.parseColor("#131216"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                val mTabTitle = tab?.customView?.findViewById<View>(R.id.tab_title) as TextView
                val indicator = tab?.customView?.findViewById<View>(R.id.tab_indicator)
                // INVISIBLE rather than GONE keeps the indicator's space, so the tab does not
                // change size when the selection changes.
                indicator?.visibility = View.INVISIBLE
                mTabTitle.setTextColor(Color.parseColor("#999999"))
            }
            override fun onTabReselected(tab: TabLayout.Tab?) { }
        })
        // 关联 Tab 与 ViewPager2，实际标题由 configureTab 自定义
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            configureTab(tab, position)
        }.attach()
        // Jumps to the restored tab without a scroll animation.
        binding.viewPager.setCurrentItem(defaultIndex, false)
    }

    /**
     * 为每个 Tab 设置自定义标题布局。
     */
    private fun configureTab(tab: TabLayout.Tab, index: Int) {
        // The parent is passed for layout params, but the view is not attached, because the
        // TabLayout attaches the custom view itself.
        val tabView = layoutInflater.inflate(R.layout.custom_tab_indicator_search_result, binding.tabLayout, false)
        val mTabTitle = tabView.findViewById<TextView>(R.id.tab_title)
        tabView.tag = "tabLayout"
        mTabTitle.text = resultTabs[index].label
        mTabTitle.maxLines = 1
        tab.customView = tabView
    }

    override fun showSuccessUi() {
        // The content is hidden while loading or on error, so only the status view shows. Success
        // brings it back.
        binding.contentView.show()
        binding.statusView.showSuccess()
    }

    override fun showErrorUi(errMessage: String) {
        binding.contentView.hide()
        binding.statusView.showError(errMessage)
    }

    override fun showLoadingUi() {
        binding.contentView.hide()
        binding.statusView.showLoading()
    }

    companion object
}
