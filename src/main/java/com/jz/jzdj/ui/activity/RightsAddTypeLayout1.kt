/*
 * Item type mapping that returns the fixed layout for every model and position.
 */
package com.jz.jzdj.ui.activity

private class RightsAddTypeLayout1(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
