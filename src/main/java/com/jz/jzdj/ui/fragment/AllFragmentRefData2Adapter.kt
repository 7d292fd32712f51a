/*
 * Feeds AllFragment's category pager: the page count comes from bigTabBean's list (0 when
 * missing), and each page is the prebuilt fragment at that index of homeTabFragments.
 */
package com.jz.jzdj.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class AllFragmentRefData2Adapter(
    val fragment: AllFragment,
    fm: FragmentManager,
    lifecycle: Lifecycle,
) : FragmentStateAdapter(fm, lifecycle) {
    override fun createFragment(position: Int): Fragment {
        return fragment.homeTabFragments!![position]
    }

    override fun getItemCount(): Int {
        return fragment.bigTabBean?.list?.size ?: 0
    }
}
