/*
 * Click handler that flips a view's selected state, so each click alternates it.
 */
package com.jz.jzdj.ui.dialog

import android.view.View

object SelectToggle : Function1<View, Unit> {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
    }
}
