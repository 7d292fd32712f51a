package com.lib.common.widget.alpha

import android.content.Context
import android.util.AttributeSet

/** An ImageView that turns half transparent while pressed or disabled. */
open class UIImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : androidx.appcompat.widget.AppCompatImageView(context, attrs, defStyleAttr) {

    // No initializer: the View constructor may already call setEnabled/setPressed.
    private var helper: AlphaPressHelper? = null
    private val alphaHelper: AlphaPressHelper
        get() = helper ?: AlphaPressHelper(this).also { helper = it }

    override fun setPressed(pressed: Boolean) {
        super.setPressed(pressed)
        alphaHelper.onPressedChanged(pressed)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        alphaHelper.onEnabledChanged(enabled)
    }
}
