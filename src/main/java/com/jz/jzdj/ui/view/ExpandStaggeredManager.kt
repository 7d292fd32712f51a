package com.jz.jzdj.ui.view

import androidx.recyclerview.widget.StaggeredGridLayoutManager

/**
 * A vertical staggered grid of [spanCount] columns that shows all its items at full height and
 * leaves scrolling to the page around it.
 */
class ExpandStaggeredManager(spanCount: Int) : StaggeredGridLayoutManager(spanCount, VERTICAL) {
    override fun canScrollVertically(): Boolean = false
}
