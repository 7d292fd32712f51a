/*
 * Ties a CollectWelfareExposeTracker to a view's window attachment. Attaching binds the view and
 * checks exposure with true. Detaching unregisters the tracker's tree listeners and checks with
 * false.
 */
package ui.collectwelfare

import android.view.View
import com.jz.jzdj.collectwelfare.state.CollectWelfareExposeTracker

class CollectStateAttachListener(private val state: CollectWelfareExposeTracker) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        state.attach(v)
        state.checkExposure(true)
    }

    override fun onViewDetachedFromWindow(v: View) {
        // 移除在 ViewTreeObserver 上注册的监听
        val observer = state.treeObserver
        if (observer != null) {
            state.treeObserver = null
            // The field is cleared first either way. Removal is attempted only on a still-alive
            // observer.
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(state.layoutListener)
                observer.removeOnScrollChangedListener(state.scrollListener)
            }
        }
        state.checkExposure(false)
    }
}
