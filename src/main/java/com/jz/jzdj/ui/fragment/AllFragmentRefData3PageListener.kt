/*
 * On each page selection, stores the index as the current tab and plays that tab's last selected
 * item, if any.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2

class AllFragmentRefData3PageListener(
    val fragment: AllFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        fragment.currentTabIndex = position
        fragment.homeTabFragments?.get(position)?.lastSelectedItem?.let {
            fragment.playItem(it)
        }
    }
}
