/*
 * Layout resolver that returns its fixed layout id whatever the model or position.
 */
package com.jz.jzdj.ui.dialog

import kotlin.jvm.internal.Lambda

class RightsTypeLayout2(private val layout: Int) : Lambda<Int>(2), (Any, Int) -> Int {
    override fun invoke(holder: Any, position: Int): Int {
        return layout
    }
}
