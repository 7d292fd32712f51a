/*
 * Layout chooser that ignores the item and its position and always returns the layout given at
 * construction.
 */
package com.jz.jzdj.ui.fragment

class ConstantLayoutProvider(val layout: Int) : (Any, Int) -> Int {
    override fun invoke(p1: Any, p2: Int): Int = layout
}
