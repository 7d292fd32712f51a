/*
 * One-shot layout listener: on the first layout change of the view it is attached to, it asks the
 * session to align the guide overlay.
 */
package com.jz.jzdj.collectwelfare

import android.view.View
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGuideOverlayView

class GuideRevealLayoutListener(
    private val session: CollectWelfarePendantController.Session,
    private val overlayView: CollectWelfareGuideOverlayView
) : View.OnLayoutChangeListener {

    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removes itself first, so alignment runs once instead of on every later layout pass.
        view.removeOnLayoutChangeListener(this)
        session.alignGuide(overlayView)
    }
}
