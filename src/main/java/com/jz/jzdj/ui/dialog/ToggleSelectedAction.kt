/*
 * Click handler that flips the tapped view's selected state on each call.
 */
package com.jz.jzdj.ui.dialog

import android.view.View
import kotlin.jvm.internal.Lambda

internal object ToggleSelectedAction : Lambda<Unit>(1), (View) -> Unit {
    override fun invoke(view: View) {
        view.isSelected = !view.isSelected
    }
}
