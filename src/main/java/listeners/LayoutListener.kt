package listeners

import android.view.ViewTreeObserver
import com.jz.jzdj.ui.fragment.AllFragment

/** Keeps the tab pager as tall as the scroll view, so a page fills the screen below the tabs. */
class LayoutListener(val fragment: AllFragment) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        val pager = fragment.binding.pager
        val height = fragment.binding.scrollView.height
        if (height > 0 && pager.layoutParams.height != height) {
            pager.layoutParams = pager.layoutParams.also { it.height = height }
        }
    }
}
