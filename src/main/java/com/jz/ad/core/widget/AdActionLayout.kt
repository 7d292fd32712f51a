/*
 * A FrameLayout with no added behaviour, whose constructors throw a NullPointerException when
 * given a null context.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class AdActionLayout : FrameLayout {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context!!, attrs, defStyleAttr)
}
