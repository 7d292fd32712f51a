/*
 * Binds the watcher to the view's window. On attach it registers the focus listener and schedules
 * a poll in 250 ms; on detach it drops the listener and cancels polling.
 */
package com.jz.jzdj.collectwelfare.dialog

import android.view.View

class ViewAttachListener(
    private val watcher: CollectWelfareDialogProbe.Watcher
) : View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        // Registers only when no observer is held, so a repeated attach does not add the listener
        // twice.
        if (watcher.viewTreeObserver == null) {
            val observer = v.viewTreeObserver
            if (observer != null && observer.isAlive) {
                observer.addOnWindowFocusChangeListener(watcher.windowFocusListener)
                watcher.viewTreeObserver = observer
            }
        }
        if (!watcher.disposed && !watcher.dispatched) {
            // Cancels first, so a repeated attach leaves only one poll pending.
            watcher.handler.removeCallbacks(watcher.pollTask)
            watcher.handler.postDelayed(watcher.pollTask, 250L)
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        watcher.viewTreeObserver?.let { observer ->
            watcher.viewTreeObserver = null
            if (observer.isAlive) {
                observer.removeOnWindowFocusChangeListener(watcher.windowFocusListener)
            }
        }
        watcher.handler.removeCallbacks(watcher.pollTask)
    }
}
