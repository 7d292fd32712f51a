package com.jz.jzdj.ui.widget

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/**
 * The promo label of a drama (its content_temp_label) shown over the player. The page hands over
 * the container with attach(); the label is shown once per page, for the first theater that has
 * one (theaterId stays -1 until then).
 */
class EndingPopup(private val context: Context) {
    var enabled = true
    var theaterId = -1
    var shown = false
        private set
    var labelView: TextView? = null
        private set
    private var container: ViewGroup? = null

    /** Moves the label (if any) into the given container. */
    fun attach(container: ViewGroup?) {
        if (this.container === container) return
        labelView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        this.container = container
        labelView?.let { container?.addView(it) }
    }

    fun show(text: String) {
        val parent = container ?: return
        val view = labelView ?: TextView(context).also {
            labelView = it
            parent.addView(it)
        }
        if (view.parent == null) parent.addView(view)
        view.text = text
        view.visibility = View.VISIBLE
        shown = true
    }

    fun hide() {
        labelView?.visibility = View.GONE
    }

    /** Hides the label and takes it out of its container. */
    fun dismiss() {
        hide()
        labelView?.let { (it.parent as? ViewGroup)?.removeView(it) }
    }
}
