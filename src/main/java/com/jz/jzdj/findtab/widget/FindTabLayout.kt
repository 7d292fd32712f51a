/*
 * A TabLayout that passes its horizontal scroll offset to an optional listener every time the view
 * scrolls, after the normal TabLayout scroll handling has run.
 */
package com.jz.jzdj.findtab.widget

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class FindTabLayout : TabLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet)

    @JvmField
    var scrollChangedListener: ScrollListener? = null

    fun setScrollChangedListener(listener: ScrollListener?) {
        scrollChangedListener = listener
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        // Only the horizontal offset l is forwarded; the vertical values are dropped.
        scrollChangedListener?.onScrolled(l)
    }

    interface ScrollListener {
        fun onScrolled(scrollX: Int)
    }
}
