package com.jz.jzdj.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.ui.fragment.MineIncomeGoldFragment
import com.jz.jzdj.ui.fragment.MineIncomeMoneyFragment

/**
 * The income screen's pages, one per title: page 0 the coin records, page 1 the cash records.
 */
class MagicIndicatorPagerAdapter(
    private val titles: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {

    override fun getItemCount(): Int = titles.size

    override fun createFragment(position: Int): Fragment =
        if (position == 0) MineIncomeGoldFragment() else MineIncomeMoneyFragment()
}
