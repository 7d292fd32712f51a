package ui.collectwelfare

import android.view.ViewTreeObserver
import com.jz.jzdj.collectwelfare.state.CollectWelfareExposeTracker

/** Rechecks the tracked view's exposure after every layout of its view tree. */
class LayoutListener(private val tracker: CollectWelfareExposeTracker) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        tracker.checkExposure()
    }
}
