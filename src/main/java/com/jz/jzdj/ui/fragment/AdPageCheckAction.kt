/*
 * Callback that turns off autoplay and skips the empty ad item at its position when the list is
 * idle or already on that position; otherwise it turns autoplay back on.
 */
package com.jz.jzdj.ui.fragment


internal class AdPageCheckAction(private val fragment: VideoFragment, private val position: Int) :
    Function0<Unit> {
    override fun invoke() {
        if (fragment.layoutManager?.isDragging == false || position == fragment.currentIndex) {
            //处于自己的位置也要跳转
            fragment.autoPlayEnabled = false
            fragment.skipEmptyAdItem(position)
        } else {
            fragment.autoPlayEnabled = true
        }
    }
}
