package status

import com.jz.jzdj.ui.view.statusview.StatusView

/** Runs [block] when the user taps retry on this status view's error or no-network state. */
fun StatusView.setRetryListener(block: () -> Unit) {
    mRetryListener = CollectionCallback { block() }
}
