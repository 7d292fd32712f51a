package com.jz.jzdj.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.ui.fragment.MineCollectBookFragment
import com.jz.jzdj.ui.fragment.MineCollectTheaterFragment

/** The pages of the mine collect screen, one per title: followed theaters first, then books. */
class MineCollectPagerAdapter(
    private val titles: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MineCollectTheaterFragment() else MineCollectBookFragment()
}
