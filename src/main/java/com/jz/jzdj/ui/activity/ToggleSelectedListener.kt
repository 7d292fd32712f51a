package com.jz.jzdj.ui.activity

import android.view.View

/** Toggles the view's selected state. */
internal object ToggleSelectedListener : (View) -> Unit {
    override fun invoke(view: View) {
        // Each call flips the state, so two calls restore it.
        view.isSelected = !view.isSelected
    }
}
