package com.jz.jzdj.ui.view.androidtagview

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup

/**
 * Lays tags out left to right, starting a new row when one is full. Each tag is a view from the
 * custom builder ([setCustomTagViewBuilder]) or, without one, a [TagView] whose taps go to the
 * [TagView.TagClickListener].
 */
class TagContainerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ViewGroup(context, attrs, defStyleAttr) {

    /** Makes the view of one tag. */
    interface TagAdapter<T> {
        fun getView(parent: TagContainerLayout, item: T?): View

        /** Called before the tags are laid out again. */
        fun reset()
    }

    private var tagAdapter: TagAdapter<String>? = null

    private var tagClickListener: TagView.TagClickListener? = null

    private val tags = mutableListOf<String>()

    /** Space between two tags of a row and between two rows, in pixels. */
    var horizontalInterval = (8 * resources.displayMetrics.density).toInt()
    var verticalInterval = (8 * resources.displayMetrics.density).toInt()

    fun setCustomTagViewBuilder(adapter: TagAdapter<String>?) {
        tagAdapter = adapter
        setTags(tags.toList())
    }

    fun setOnTagClickListener(listener: TagView.TagClickListener?) {
        tagClickListener = listener
    }

    fun getTags(): List<String> = tags.toList()

    fun setTags(newTags: List<String>) {
        tags.clear()
        tags.addAll(newTags)
        tagAdapter?.reset()
        removeAllViews()
        tags.forEach { text ->
            val adapter = tagAdapter
            val view = if (adapter != null) {
                adapter.getView(this, text)
            } else {
                TagView(context).apply {
                    this.text = text
                    setOnClickListener { tagClickListener?.onTagClick(text) }
                }
            }
            addView(view)
        }
    }

    override fun generateDefaultLayoutParams(): LayoutParams =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val widthSize = MeasureSpec.getSize(widthMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        val maxRight = if (widthMode == MeasureSpec.UNSPECIFIED) Int.MAX_VALUE else widthSize - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        var widest = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight + verticalInterval
                rowHeight = 0
            }
            x += w
            widest = maxOf(widest, x)
            x += horizontalInterval
            rowHeight = maxOf(rowHeight, h)
        }
        val contentHeight = y + rowHeight + paddingBottom
        val width = if (widthMode == MeasureSpec.EXACTLY) widthSize else
            resolveSize(widest + paddingRight, widthMeasureSpec)
        setMeasuredDimension(width, resolveSize(contentHeight, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val maxRight = r - l - paddingRight
        var x = paddingLeft
        var y = paddingTop
        var rowHeight = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val w = child.measuredWidth
            val h = child.measuredHeight
            if (x > paddingLeft && x + w > maxRight) {
                x = paddingLeft
                y += rowHeight + verticalInterval
                rowHeight = 0
            }
            child.layout(x, y, x + w, y + h)
            x += w + horizontalInterval
            rowHeight = maxOf(rowHeight, h)
        }
    }
}
