/*
 * Closes the charge dialog, then dismisses the play state listener, each only if present.
 */
package com.jz.jzdj.ui.activity.shortvideo

internal class KbPayClickDismiss(private val activity: ShortVideoActivity2) : (() -> Unit){
    override fun invoke() {
        activity.kbChargeDialog?.dismiss()
        activity.playStateListener?.dismiss()
    }
}
