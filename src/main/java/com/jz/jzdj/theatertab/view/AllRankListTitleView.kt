/*
 * Pager tab title that becomes bold at 18sp when selected and returns to normal weight at 16sp
 * when deselected. The color fade between states comes from the base class.
 */
package com.jz.jzdj.theatertab.view

import android.util.TypedValue
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.log2.PriceTextHelper

class AllRankListTitleView(activity: AllRankListActivity) : ColorTransitionPagerTitleView(activity) {
    override fun onDeselected(index: Int, totalCount: Int) {
        PriceTextHelper.setBold(this, false)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        PriceTextHelper.setBold(this, true)
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
    }
}
