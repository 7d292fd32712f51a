package com.jz.jzdj.app.player.barrage

/**
 * Passes the input dialog's callbacks on to [listener], and marks the input as no longer showing
 * ([BarragePlayController.barrageInputShowing]) when the dialog goes away.
 */
class BarrageInputStateAdapter(
    private val listener: BarrageInputDialog.BarrageInputListener,
) : BarrageInputDialog.BarrageInputListener {

    override fun onDismiss() {
        BarragePlayController.barrageInputShowing = false
        listener.onDismiss()
    }

    override fun onDraftSaved(draft: String) = listener.onDraftSaved(draft)

    override fun onSendClicked() = listener.onSendClicked()

    override fun onStatusToggled() = listener.onStatusToggled()

    override fun onBarrageSent() = listener.onBarrageSent()
}
