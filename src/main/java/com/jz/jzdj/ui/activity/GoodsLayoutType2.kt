/*
 * Item-type selector returning the same layout id for every item and position.
 */
package com.jz.jzdj.ui.activity

class GoodsLayoutType2(
    private val layout: Int,
) : (Any, Int) -> Int {

    override fun invoke(data: Any, position: Int): Int {
        return layout
    }
}
