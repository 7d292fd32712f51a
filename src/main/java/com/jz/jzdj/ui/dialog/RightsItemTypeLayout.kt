/*
 * Item-type callback that returns the stored layout id for any model and position.
 */
package com.jz.jzdj.ui.dialog

class RightsItemTypeLayout(private val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
