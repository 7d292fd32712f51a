/*
 * Hosts a two-tab pager: position 0 shows watch history and every other position shows a video
 * feed, with the tab count taken from tabTitles. initView fits the tab layout under the status
 * bar, wires up the search button, adapter and tab mediator, then opens the second tab and posts a
 * further pager task. A HomePageWatchEvent delivered on the main thread switches back to that
 * second tab.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.jz.dldj.R
import com.jz.jzdj.databinding.FragmentHomeVideoAllBinding
import com.jz.jzdj.ui.viewmodel.HomeVideoAllViewModel
import events.HomePageWatchEvent
import listeners.HomeVideoPagerTask
import listeners.HomeVideoTabSelectedListener
import listeners.HomeVideoTabStrategy
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeVideoAllFragment :
    BaseFragment<HomeVideoAllViewModel, FragmentHomeVideoAllBinding>(R.layout.fragment_home_video_all) {


    companion object {
        const val DEFAULT_INDEX = 0
    }

    var tabTitles: ArrayList<String>? = null

    override fun initData() {
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun handleHomePageWatchEvent(event: HomePageWatchEvent) {
        // Any exception thrown while switching pages is printed and otherwise ignored.
        try {
            binding.pager.setCurrentItem(DEFAULT_INDEX + 1, false)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initView() {
        immersionBar
            .titleBar(binding.tabLayout)
            .init()
        binding.searchIcon.setOnClickListener(FragmentClickListener(1, this))
        tabTitles = ArrayList<String>().apply {
            this.add("历史观看")
            this@apply.add("推荐")
        }
        binding.run {
            pager.adapter = object : FragmentStateAdapter(childFragmentManager, lifecycle) {
                override fun createFragment(position: Int): Fragment {
                    return when (position) {
                        DEFAULT_INDEX -> {
                            HomeVideoHistoryFragment()
                        }

                        else -> {
                            VideoFragment()
                        }
                    }
                }

                // The page count follows tabTitles: two pages once initView has filled it, and
                // none while it is null.
                override fun getItemCount(): Int = tabTitles?.size ?: 0
            }
            TabLayoutMediator(binding.tabLayout, pager, HomeVideoTabStrategy(this@HomeVideoAllFragment))
            .attach()
            binding.tabLayout.addOnTabSelectedListener(HomeVideoTabSelectedListener())
        }
        // DEFAULT_INDEX + 1 is 1, the recommended feed, which is selected without a scroll
        // animation.
        binding.pager.setCurrentItem(DEFAULT_INDEX + 1, false)
        binding.pager.post(HomeVideoPagerTask(this))
    }

    override fun onResume() {
        super.onResume()
        setStatusBarNavColorMode(false)
    }
}
