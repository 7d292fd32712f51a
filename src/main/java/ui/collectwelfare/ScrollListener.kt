package ui.collectwelfare

import android.view.ViewTreeObserver
import com.jz.jzdj.collectwelfare.state.CollectWelfareExposeTracker

/** Rechecks the tracked view's exposure whenever its view tree scrolls. */
class ScrollListener(private val tracker: CollectWelfareExposeTracker) : ViewTreeObserver.OnScrollChangedListener {
    override fun onScrollChanged() {
        tracker.checkExposure()
    }
}
