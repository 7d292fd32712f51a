package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * A ViewFlipper that tells its listener which child it shows after each change.
 */
class MineViewFipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewFlipper(context, attrs) {

    fun interface ItemChangeListener {
        fun onItemChanged(position: Int)
    }

    fun interface OnFlipListener {
        fun onFlipperStateChanged(state: Int)
    }

    private var itemChangeListener: ItemChangeListener? = null

    fun setItemChangeListener(listener: ItemChangeListener?) {
        itemChangeListener = listener
    }

    override fun setDisplayedChild(whichChild: Int) {
        super.setDisplayedChild(whichChild)
        itemChangeListener?.onItemChanged(displayedChild)
    }
}
