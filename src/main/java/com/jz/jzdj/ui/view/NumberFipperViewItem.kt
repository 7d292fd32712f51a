/*
 * One flip cell for NumberFipperView: it inflates a layout holding a view flipper with current and
 * next text views, and holds the digits and flags that NumberFipperView sets and reads.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.jz.dldj.R
import com.jz.jzdj.databinding.LayoutNumberFipperItemBinding

class NumberFipperViewItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    /**
     * Milliseconds for each slide animation and for the flip interval that NumberFipperView sets.
     */
    val duration: Long = 100

    var from: Int? = null
    var to: Int? = null

    /**
     * Set by startAnimations, so a second call does not restart this cell's flipping.
     */
    internal var flipStarted = false
    var fromBig = false
    lateinit var binding: LayoutNumberFipperItemBinding

    internal var parentFipperView: NumberFipperView? = null

    init {
        this.binding = DataBindingUtil.inflate<LayoutNumberFipperItemBinding>(
            LayoutInflater.from(getContext()),
            R.layout.layout_number_fipper_item, this, true
        )
    }

    override fun onDetachedFromWindow() {
        binding.viewFlipper.inAnimation = null
        binding.viewFlipper.outAnimation = null
        super.onDetachedFromWindow()
    }
}
