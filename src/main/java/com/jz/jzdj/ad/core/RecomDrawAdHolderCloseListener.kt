package com.jz.jzdj.ad.core

import android.view.View

/**
 * The close button of a draw ad's card: hides the card and shows the ad view again. A holder
 * without either view is left as it is.
 */
class RecomDrawAdHolderCloseListener(private val holder: AdContainerHolder) : (View) -> Unit {
    override fun invoke(view: View) {
        val card = holder.mCardContainer ?: return
        val adView = holder.mAdView ?: return
        card.visibility = View.GONE
        adView.visibility = View.VISIBLE
    }
}
