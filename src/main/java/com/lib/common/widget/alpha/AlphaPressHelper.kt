package com.lib.common.widget.alpha

import android.view.View

/** Dims a view while it is pressed and when it is disabled, as the alpha widgets of this package do. */
internal class AlphaPressHelper(private val view: View) {
    var pressedAlpha = 0.5f
    var disabledAlpha = 0.5f

    fun onPressedChanged(pressed: Boolean) {
        if (view.isEnabled) view.alpha = if (pressed && view.isClickable) pressedAlpha else 1f
    }

    fun onEnabledChanged(enabled: Boolean) {
        view.alpha = if (enabled) 1f else disabledAlpha
    }
}
