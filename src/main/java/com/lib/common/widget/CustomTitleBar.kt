package com.lib.common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

/**
 * A page title bar: a back button on the left, the title in the middle and a close button on the
 * right (hidden until a close listener is set).
 */
class CustomTitleBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var leftClickListener: Runnable? = null

    val leftButton: ImageView = ImageView(context).apply {
        setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
        setOnClickListener { leftClickListener?.run() }
    }

    val titleView: TextView = TextView(context).apply {
        gravity = Gravity.CENTER
        textSize = 17f
    }

    val closeButton: ImageView = ImageView(context).apply {
        setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
        visibility = View.GONE
    }

    init {
        val size = (44 * resources.displayMetrics.density).toInt()
        addView(leftButton, LayoutParams(size, size, Gravity.START or Gravity.CENTER_VERTICAL))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(closeButton, LayoutParams(size, size, Gravity.END or Gravity.CENTER_VERTICAL))
    }

    fun setTitle(title: CharSequence?) {
        titleView.text = title
    }

    /** Runs on a tap of the back button; null clears it. */
    fun setLeftClickListener(listener: Runnable?) {
        leftClickListener = listener
    }

    /** Shows the close button and runs the listener on its tap; null hides it. */
    fun setCloseListener(listener: View.OnClickListener?) {
        closeButton.setOnClickListener(listener)
        closeButton.visibility = if (listener == null) View.GONE else View.VISIBLE
    }
}
