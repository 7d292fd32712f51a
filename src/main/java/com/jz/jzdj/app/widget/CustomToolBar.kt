/*
 * Wraps an inflated toolbar layout in a FrameLayout and offers setters for its centered title,
 * back icon and background. Every constructor runs initView, which fills the three lateinit view
 * fields, so the setters work right after construction. The back icon's click goes through a
 * stored listener that callers can supply later.
 */
package com.jz.jzdj.app.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.StringRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.core.graphics.drawable.DrawableCompat
import com.jz.dldj.R

class CustomToolBar : FrameLayout {

    /**
     * This is read at click time, so it can be set or replaced after inflation. While it is null,
     * tapping the back icon does nothing.
     */
    private var backClickListener: OnClickListener? = null

    lateinit var toolBarTitle: AppCompatTextView
    lateinit var toolbarBack: AppCompatImageView
    lateinit var toolBar: Toolbar

    constructor(context: Context) : super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        initView(context)
    }

    private fun initView(context: Context) {
        // Inflating with this as root attaches the layout to this view and returns this, so the
        // lookups below search the toolbar's own children.
        val v = LayoutInflater.from(context).inflate(R.layout.toolbar_layout_custom, this)
        toolBar = v.findViewById(R.id.toolBar)
        // Blanks the Toolbar's built-in title so that only toolBarTitle shows title text.
        toolBar.title = ""
        toolBarTitle = v.findViewById(R.id.toolbarTitle)
        toolbarBack = v.findViewById(R.id.toolbarBack)
        toolbarBack.setOnClickListener {
            this.backClickListener?.onClick(it)
        }
    }

    fun getBaseToolBar() = toolBar

    /**
     * 设置返回事件
     */
    fun setBackClickListener(backListener: OnClickListener) {
        this.backClickListener = backListener
    }

    /**
     * 设置返回按钮颜色
     */
    fun setBackTintColor(@ColorInt color: Int) {
        // A color of 0 (DEFAULT_VALUE) leaves the icon as it is. Any other ARGB value, such as
        // 0xFFFFFFFF, tints the current drawable, which is then set back on the view.
        if (DEFAULT_VALUE != color) {
            val drawable = toolbarBack.drawable
            DrawableCompat.setTint(drawable, color)
            toolbarBack.setImageDrawable(drawable)
        }
    }

    /**
     * 设置中间的标题
     */
    fun setCenterTitle(titleStr: String) {
        toolBarTitle.text = titleStr
    }

    fun setCenterTitle(@StringRes id: Int) {
        toolBarTitle.text = context.getString(id)
    }


    fun setCenterTitleColor(@ColorInt color: Int) {
        toolBarTitle.setTextColor(color)
    }

    fun setToolbarBackGround(@ColorInt color: Int) {
        toolBar.setBackgroundColor(color)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

}
