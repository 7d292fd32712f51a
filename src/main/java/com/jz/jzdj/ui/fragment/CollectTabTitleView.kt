/*
 * Pager title view that keeps its parent's color transition and only switches to bold on selection
 * and back to normal weight on deselection, through PriceTextHelper.setBold.
 */
package com.jz.jzdj.ui.fragment

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView
import app.log2.PriceTextHelper

class CollectTabTitleView : ColorTransitionPagerTitleView {
    constructor(context: Context) : super(context)

    override fun onDeselected(index: Int, totalCount: Int) {
        syncSelect(false)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        syncSelect(true)
    }

    private fun syncSelect(selected: Boolean) {
        PriceTextHelper.setBold(this, selected)
    }
}
