package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import com.lib.common.widget.alpha.UITextView

/** The detail page's main button: a text that dims while pressed. */
class QButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UITextView(context, attrs, defStyleAttr) {
    init {
        isClickable = true
        gravity = android.view.Gravity.CENTER
    }
}
