/*
 * Registers an ExposeEventHelper's layout, scroll, lifecycle and optional app-bar listeners while
 * its view is attached, and removes the same set when it is detached. Each change of attachment
 * ends with checkExposure: true on attach, false on detach.
 */
package expose

import android.view.View
import com.jz.jzdj.log.expose.ExposeEventHelper

class ExposeAttachListener(val helper: ExposeEventHelper) :
    View.OnAttachStateChangeListener {

    override fun onViewAttachedToWindow(v: View) {
        helper.view?.viewTreeObserver?.addOnGlobalLayoutListener(helper.globalLayoutListener)
        helper.view?.viewTreeObserver?.addOnScrollChangedListener(helper.scrollListener)
        helper.lifecycle?.addObserver(helper.lifecycleListener)
        if (helper.listenAppBar) {
            helper.findAppBarLayout(v)?.addOnOffsetChangedListener(helper.appBarListener.value)
        }
        helper.checkExposure(true)
    }

    override fun onViewDetachedFromWindow(v: View) {
        helper.view?.viewTreeObserver?.removeOnGlobalLayoutListener(helper.globalLayoutListener)
        helper.view?.viewTreeObserver?.removeOnScrollChangedListener(helper.scrollListener)
        helper.lifecycle?.removeObserver(helper.lifecycleListener)
        if (helper.listenAppBar) {
            helper.findAppBarLayout(v)?.removeOnOffsetChangedListener(helper.appBarListener.value)
        }
        // Clears the cached app bar and the scroll tracking before the final check, so a re-attach
        // begins from a clean state.
        helper.appBarLayout = null
        helper.lastScrollTime = 0L
        helper.scrollJob?.b(null)
        helper.scrollJob = null

        helper.checkExposure(false)
    }
}
