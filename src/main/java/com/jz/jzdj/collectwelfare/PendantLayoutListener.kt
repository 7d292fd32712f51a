/*
 * One-shot layout listener that asks the session to lay out the pendant once the watched view
 * first lays out.
 */
package com.jz.jzdj.collectwelfare

import android.view.View

class PendantLayoutListener(
    private val session: CollectWelfarePendantController.Session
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
        // Self-removal limits this to the first layout change.
        view.removeOnLayoutChangeListener(this)
        session.layoutPendant()
    }
}
