/*
 * Callback that starts the fragment's automatic ad jump, or marks a refresh as pending while the
 * user drags away from this ad's position.
 */
package com.jz.jzdj.ui.fragment

import utils.logVerbose

internal class AdMoveCheckAction(private val fragment: VideoFragment, private val position: Int) :
    Function0<Unit> {
    override fun invoke() {
        logVerbose("isMoving=${fragment.layoutManager?.isDragging}", "ShortVideoActivity2")
        // A null layoutManager makes isDragging null rather than false, so in that case only the
        // position match can start the jump.
        if (fragment.layoutManager?.isDragging == false || position == fragment.currentIndex) {
            //处于自己的位置也要跳转
            fragment.hasPendingRefresh = false
            fragment.startAdAutoJump()
        } else {
            fragment.hasPendingRefresh = true
        }
    }
}
