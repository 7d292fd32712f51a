package status

import com.jz.jzdj.ui.view.statusview.StatusView

/** Stops a running fade on the status view and leaves it fully opaque. */
fun StatusView.cancelLoadingAlphaAnimation() {
    animate().cancel()
    alpha = 1f
}
