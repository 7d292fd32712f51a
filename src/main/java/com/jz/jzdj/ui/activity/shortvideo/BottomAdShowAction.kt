/*
 * Turns bottom-ad updating back on each time the bottom ad shows.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class BottomAdShowAction(private val activity: ShortVideoActivity2) : (() -> Unit) {
    override fun invoke() {
        activity.isBottomAdUpdating = true
    }
}
