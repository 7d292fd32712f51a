package utils

import navigator.TitleView

/** A tab title in its selected or normal colour, as the pager would set it. */
fun setSelectedStyle(view: TitleView, selected: Boolean) {
    view.setTextColor(if (selected) view.selectedColor else view.normalColor)
}
