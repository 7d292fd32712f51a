package com.jz.jzdj.ui.view

import android.content.Context
import android.graphics.Color
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text folded to [foldLines] lines; when it is longer, the end of the last line gives way to
 * [moreText] in [moreTextColor]. A tap on the view ([toggle]) unfolds or folds it.
 */
class MoreTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    var foldLines = 2
    var moreText = "...展开"
    private var moreColor = Color.parseColor("#FFFFD600")
    private var fullText: CharSequence = ""
    var isExpanded = false
        private set

    /** A prefix (e.g. the episode label) set before the text and folded with it. */
    var leading: CharSequence = ""
        set(value) {
            field = value
            applyText()
        }

    fun setMoreTextColor(color: Int) {
        moreColor = color
        applyText()
    }

    fun setText(text: String) {
        fullText = text
        applyText()
    }

    /** The text as callers hand it to a TextView (`text = …`); a new text (a holder bound to another drama) starts
     *  folded. TextView's constructor (before this class's fields are set) and its own re-sets of the text shown (a new
     *  movement or transformation method) keep the text shown. */
    override fun setText(text: CharSequence?, type: BufferType?) {
        @Suppress("SENSELESS_COMPARISON")
        if (leading == null || text === getText()) return super.setText(text, type)
        if (text?.toString() != fullText.toString()) isExpanded = false
        fullText = text ?: ""
        applyText()
    }

    fun toggle() {
        isExpanded = !isExpanded
        applyText()
    }

    /** Unfolds or folds the text, like [toggle], and tells the new state. */
    fun toggleExpanded(): Boolean {
        toggle()
        return isExpanded
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w != oldw) post { applyText() }
    }

    private fun applyText() {
        val fullText: CharSequence =
            if (leading.isEmpty()) this.fullText else SpannableStringBuilder(leading).append(this.fullText)
        val avail = width - paddingLeft - paddingRight
        if (isExpanded || avail <= 0 || fullText.isEmpty()) {
            super.setText(fullText, BufferType.NORMAL)
            return
        }
        val layout = android.text.StaticLayout.Builder
            .obtain(fullText, 0, fullText.length, paint, avail)
            .build()
        if (layout.lineCount <= foldLines) {
            super.setText(fullText, BufferType.NORMAL)
            return
        }
        val lastLine = foldLines - 1
        var end = layout.getLineEnd(lastLine)
        val lineStart = layout.getLineStart(lastLine)
        val moreWidth = paint.measureText(moreText)
        while (end > lineStart && paint.measureText(fullText, lineStart, end) + moreWidth > avail) end--
        val shown = SpannableStringBuilder(fullText.subSequence(0, end).trimEnd('\n'))
        val start = shown.length
        shown.append(moreText)
        shown.setSpan(ForegroundColorSpan(moreColor), start, shown.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        super.setText(shown, BufferType.SPANNABLE)
    }
}
