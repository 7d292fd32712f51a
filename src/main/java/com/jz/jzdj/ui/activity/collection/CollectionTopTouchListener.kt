/*
 * Lets a tap on the list close the top panel: while topPanelOpen is set, the first ACTION_DOWN
 * turns it off.
 */
package com.jz.jzdj.ui.activity.collection

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class CollectionTopTouchListener(
	private val activity: VideoCollectionDetailsActivity
) : RecyclerView.OnItemTouchListener {
	override fun onInterceptTouchEvent(
		rv: RecyclerView,
		event: MotionEvent
	): Boolean {
		if (event.action == MotionEvent.ACTION_DOWN && activity.topPanelOpen) {
			activity.setTopPanelOpen(false)
			// Returning true sends the rest of this gesture to the empty onTouchEvent, so the tap
			// only closes the panel.
			return true
		}
		return false
	}

	override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
	override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
}
