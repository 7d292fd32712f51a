package com.jz.jzdj.ui.dialog

import com.drake.brv.BindingAdapter

/**
 * Holder and position are unused; the item carries no click action.
 */
object RightsItemOnClick : Function2<BindingAdapter.BindingViewHolder, Int, Unit> {
    override fun invoke(holder: BindingAdapter.BindingViewHolder, position: Int) {
        // Clicks on rights items are intentionally ignored
    }
}
