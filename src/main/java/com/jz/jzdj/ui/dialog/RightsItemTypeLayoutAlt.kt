/*
 * Returns the stored layout id for any model and position, the same as RightsItemTypeLayout.
 */
package com.jz.jzdj.ui.dialog

class RightsItemTypeLayoutAlt(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
