package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.lib.common.widget.alpha.UIConstraintLayout

/** An entry of the mine page's row (collect, favourite, subscribe). */
class NewMeItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIConstraintLayout(context, attrs, defStyleAttr) {

    /** Takes the entry out of the row. */
    fun hide() {
        visibility = View.GONE
    }
}
