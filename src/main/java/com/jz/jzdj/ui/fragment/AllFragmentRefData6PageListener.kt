/*
 * On every page selection, sends a category-click statistic tagged with that page's class_name
 * from bigTabBean, or an empty string when it is missing.
 */
package com.jz.jzdj.ui.fragment

import androidx.viewpager2.widget.ViewPager2
import com.jz.jzdj.app.presenter.StatPresent

class AllFragmentRefData6PageListener(
    val fragment: AllFragment,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        StatPresent.reportClick("page_theater_click_drama_category", "page_theater") {
            putParam(
                fragment.bigTabBean?.list?.get(position)?.class_name ?: "", "drama_cateory"
            )
        }
    }
}
