/*
 * One-shot layout listener that hands the overlay view to the session for alignment after the
 * first layout change it sees.
 */
package com.jz.jzdj.collectwelfare

import android.view.View
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGuideOverlayView

class GuideShowLayoutListener(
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
        // Unregisters before aligning, so any later layout pass does not trigger alignment again.
        view.removeOnLayoutChangeListener(this)
        session.alignGuide(overlayView)
    }
}
