package com.jz.jzdj.app.adutil

import adhandler.RecommendVideoViewHolder
import android.view.View

/**
 * On click, sets the holder's hideView to GONE and its showView to VISIBLE, skipping whichever of
 * the two is null.
 */
class RecommendVideoHolderVisibility(private val holder: RecommendVideoViewHolder) : (View) -> Unit {
    override fun invoke(it: View) {
        holder.hideView?.visibility = View.GONE
        holder.showView?.visibility = View.VISIBLE
    }
}
