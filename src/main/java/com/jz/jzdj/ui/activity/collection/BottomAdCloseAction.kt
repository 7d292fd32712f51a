package com.jz.jzdj.ui.activity.collection

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.log2.ViewUtils

/** Hides the bottom ad and, on the first close, cancels its jobs and starts the close handling. */
class BottomAdCloseAction(private val activity: VideoCollectionDetailsActivity) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        // The view is hidden on every call, including repeat ones.
        ViewUtils.setVisible(activity.binding.bottomAdView, false)
        // bottomAdClosed lets the rest run only once. Both jobs are cancelled before closeJob is
        // replaced.
        if (activity.bottomAdClosed) {
            return
        }
        activity.bottomAdClosed = true
        activity.closeJob?.cancel(null)
        activity.bottomAdJob?.cancel(null)
        activity.setBottomAdVisible(false)
        activity.closeJob = activity.lifecycleScope.launch(
            block = `VideoCollectionDetailsActivity$isCloseClick$1`(activity, null) as suspend CoroutineScope.() -> Unit
        )
    }
}
