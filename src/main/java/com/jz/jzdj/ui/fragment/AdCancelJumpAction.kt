/*
 * Invoked as a callback, this stops the fragment's automatic ad jump.
 */
package com.jz.jzdj.ui.fragment


internal class AdCancelJumpAction(private val fragment: VideoFragment) : Function0<Unit> {
    override fun invoke() {
        fragment.stopAdAutoJump()
    }
}
