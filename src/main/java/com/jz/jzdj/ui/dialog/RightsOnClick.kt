/*
 * Click handler for each rights row's root view; it does nothing with the holder or the view id.
 */
package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter
import kotlin.jvm.internal.Lambda

internal object RightsOnClick : Lambda<Unit>(2), (BindingAdapter.BindingViewHolder, Int) -> Unit {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, viewId: Int) {
    }
}
