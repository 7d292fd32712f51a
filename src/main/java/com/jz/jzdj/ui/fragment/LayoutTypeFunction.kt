/*
 * A layout-type resolver that returns the same layout for every model and position.
 */
package com.jz.jzdj.ui.fragment

class LayoutTypeFunction(val layout: Int) : Function2<Any, Int, Int> {
    override fun invoke(p1: Any, p2: Int): Int {
        return layout
    }
}
