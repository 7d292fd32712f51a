package utils

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView

/** A tab title in its selected or normal colour, as the pager would set it. */
fun setSelectedStyle(view: SimplePagerTitleView, selected: Boolean) {
    view.setTextColor(if (selected) view.selectedColor else view.normalColor)
}
