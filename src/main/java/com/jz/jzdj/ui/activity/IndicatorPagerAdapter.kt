/*
 * Gives a ViewPager2 one fragment per title, and FragmentStateAdapter recreates them as pages come
 * and go.
 */
package com.jz.jzdj.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.jz.jzdj.ui.fragment.MineAppointmentFragment
import com.jz.jzdj.ui.fragment.MineLikeItFragment

/** The pages of the like & appointment screen, one per title: likes first, then appointments. */
class IndicatorPagerAdapter(
    private val titles: List<String>,
    fragmentManager: FragmentManager,
    lifecycle: Lifecycle
) : FragmentStateAdapter(fragmentManager, lifecycle) {
    override fun getItemCount(): Int = titles.size

    /**
     * Every position after 0 gets an appointments page, so three titles would show two appointment
     * pages.
     */
    override fun createFragment(position: Int): Fragment =
        if (position == 0) MineLikeItFragment() else MineAppointmentFragment()
}
