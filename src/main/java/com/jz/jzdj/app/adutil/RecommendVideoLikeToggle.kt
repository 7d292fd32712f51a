/*
 * Keeps the like state in a mutable Ref box, so the state lasts across taps and can be read by
 * whoever created this toggle.
 */
package com.jz.jzdj.app.adutil

import adclick.RecommendVideoClickListener
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import kotlin.jvm.internal.Ref

// Forwards the click, then flips the like state and moves the shown count by one.
class RecommendVideoLikeToggle(
    private val clickListener: RecommendVideoClickListener,
    private val selected: Ref.BooleanRef,
    private val countView: TextView,
    private val likeView: ImageView,
) : (View) -> Unit {
    override fun invoke(it: View) {
        clickListener.onClick(it)
        // The count text must parse as an integer, or toInt throws. For example, when liked, "7"
        // becomes "6"; when not liked, "7" becomes "8".
        if (selected.element) {
            countView.text = "${countView.text.toString().toInt() - 1}"
        } else {
            countView.text = "${countView.text.toString().toInt() + 1}"
        }
        // The flip happens only after the listener has run, so a listener reading the same Ref
        // sees the state from before the tap.
        selected.element = !selected.element
        likeView.isSelected = selected.element
    }
}
