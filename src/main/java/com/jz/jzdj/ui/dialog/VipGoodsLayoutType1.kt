/*
 * Returns the stored layout id for every model and position.
 */
package com.jz.jzdj.ui.dialog

class VipGoodsLayoutType1(private val layout: Int) :
    (Any?, Int) -> Int {
    override fun invoke(a: Any?, position: Int): Int {
        return layout
    }
}
