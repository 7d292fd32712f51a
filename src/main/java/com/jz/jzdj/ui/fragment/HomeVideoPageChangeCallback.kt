/*
 * Reacts to page changes in HomeVideoAllFragment's pager. Position DEFAULT_INDEX (0) hides the
 * search icon and reports a history click. Every other position shows the icon and reports a
 * recommend click. Both reports are made against the current page info.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent
import stat.db.PageInfo as PageTracker

class HomeVideoPageChangeCallback(private val fragment: HomeVideoAllFragment) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        if (position == HomeVideoAllFragment.Companion.DEFAULT_INDEX) {
            fragment.binding.searchIcon.visibility = View.GONE
            StatPresent.reportClick("page_recommand_click_history_drama", PageTracker.currentPage(""), null)
        } else {
            fragment.binding.searchIcon.visibility = View.VISIBLE
            StatPresent.reportClick("page_recommand_click_recommad", PageTracker.currentPage(""), null)
        }
    }
}
