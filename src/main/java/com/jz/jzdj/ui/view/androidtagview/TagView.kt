package com.jz.jzdj.ui.view.androidtagview

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/** One tag of a [TagContainerLayout] when no custom view builder is set: its text, tappable. */
class TagView(context: Context) : AppCompatTextView(context) {

    /** Hears taps on the tags of a [TagContainerLayout]. */
    interface TagClickListener {
        fun onTagClick(text: String)

        fun onTagDelete()

        fun onTagCancel()
    }

    init {
        gravity = Gravity.CENTER
        setSingleLine()
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        val padH = (12 * resources.displayMetrics.density).toInt()
        val padV = (5 * resources.displayMetrics.density).toInt()
        setPadding(padH, padV, padH, padV)
    }
}
