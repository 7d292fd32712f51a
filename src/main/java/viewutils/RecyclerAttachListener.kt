package viewutils

import android.view.View

/**
 * Put on a ViewPager2's inner RecyclerView: when the pager comes back to a window (a tab shown
 * again), its pages are laid out anew, so a re-attached pager does not stay blank.
 */
class RecyclerAttachListener : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) {
        v.requestLayout()
    }

    override fun onViewDetachedFromWindow(v: View) {
    }
}
