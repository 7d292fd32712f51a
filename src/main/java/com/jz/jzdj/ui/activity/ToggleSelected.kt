/*
 * One shared, stateless instance can serve as the click handler for any view.
 */
package com.jz.jzdj.ui.activity

import android.view.View

/** 点击时切换视图的选中状态。 */
internal object ToggleSelected : (View) -> Unit {
    override fun invoke(v: View) {
        v.isSelected = !v.isSelected
    }
}
