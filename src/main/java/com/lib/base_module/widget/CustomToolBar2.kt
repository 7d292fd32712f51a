/*
 * A FrameLayout built in code rather than from a layout file, holding two TextViews: a 44dp-wide
 * back glyph pinned to the start and a single-line title centred in the bar. The title and the
 * colours are set directly on those two views. A tap on the back glyph reads the back listener at
 * click time. If the bar is built without attributes, it gives itself full-width, 44dp-high layout
 * params.
 */
package com.lib.base_module.widget

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import utils.dpToPxInt

/**
 * The title bar that BaseViewModelActivity puts above its content: a back button at the start and
 * a centred title. Back finishes the activity unless a listener is set.
 */
class CustomToolBar2 @JvmOverloads constructor(
    context: Context,
    val isWebToolbar: Boolean = false,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    /**
     * This is the form used when the view is inflated from XML; isWebToolbar is then false.
     */
    constructor(context: Context, attrs: AttributeSet?) : this(context, false, attrs)

    private val backView = TextView(context).apply {
        text = "‹"
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 28f)
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        // onBack is declared further down and is still null while this initializer runs. That does
        // no harm, because the lambda reads it only at tap time. The finish fallback does nothing
        // when the context is not an Activity.
        setOnClickListener { onBack?.invoke(it) ?: (context as? Activity)?.finish() }
    }

    private val titleView = TextView(context).apply {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setTextColor(Color.BLACK)
        gravity = Gravity.CENTER
        maxLines = 1
    }

    private var onBack: ((View) -> Unit)? = null

    init {
        addView(backView, LayoutParams(dpToPxInt(44), LayoutParams.MATCH_PARENT, Gravity.START))
        addView(titleView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, Gravity.CENTER))
        // A bar inflated from XML gets its size from the layout file, so only a bar built in code
        // takes this default of full width by 44dp.
        if (attrs == null) layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, dpToPxInt(44))
    }

    fun setCenterTitle(title: CharSequence?) {
        titleView.text = title
    }

    fun setCenterTitle(titleRes: Int) {
        titleView.setText(titleRes)
    }

    fun setCenterTitleColor(color: Int) {
        titleView.setTextColor(color)
    }

    fun setBackTintColor(color: Int) {
        backView.setTextColor(color)
    }

    /**
     * The listener replaces the default finish. The parameter is non-null, so once a listener is
     * set it cannot be cleared back to the fallback.
     */
    fun setOnBackClickListener(listener: (View) -> Unit) {
        onBack = listener
    }
}
