/*
 * Polls every 250 ms for a visible dialog, notifying on the first hit and rescheduling otherwise.
 */
package com.jz.jzdj.collectwelfare.dialog

class DialogPollTask(
    private val watcher: CollectWelfareDialogProbe.Watcher
) : Runnable {

    override fun run() {
        if (watcher.disposed || watcher.dispatched) {
            return
        }
        // Polling ends for good once the fragment is collected.
        val fragment = watcher.fragmentRef.get() ?: return
        if (CollectWelfareDialogProbe.hasVisibleDialog(fragment)) {
            watcher.notifyShown()
            return
        }
        watcher.handler.postDelayed(this, 250L)
    }
}
