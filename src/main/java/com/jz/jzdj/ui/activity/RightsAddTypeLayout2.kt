/*
 * Item type mapping that returns the same stored layout whatever the model or position.
 */
package com.jz.jzdj.ui.activity

private class RightsAddTypeLayout2(
    private val layout: Int,
) : Function2<Any, Int, Int> {
    override fun invoke(model: Any, position: Int): Int {
        return layout
    }
}
