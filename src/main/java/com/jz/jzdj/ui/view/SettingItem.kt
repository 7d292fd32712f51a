/*
 * Settings row that inflates a fixed layout into itself and fills a title, a hint and a right
 * arrow from XML attributes, with setters for later changes.
 */
package com.jz.jzdj.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.annotation.StyleableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.jz.dldj.R
import com.jz.dldj.R.styleable

class SettingItem @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @get:StyleableRes
    private val styleableResource: IntArray
        get() = styleable.SettingItem

    @get:LayoutRes
    private val layoutResource: Int
        get() = R.layout.layout_setting_item


    lateinit var tvHint: TextView
    lateinit var tvTitle: TextView
    lateinit var icArrow:ImageView
    init {
        View.inflate(context, layoutResource, this)
        tvHint=findViewById(R.id.tv_hint)
        tvTitle=findViewById(R.id.tv_title)
        icArrow=findViewById(R.id.arrow_right)
        // Attributes are read by fixed index into the SettingItem styleable array: index 2 is the
        // title, 0 the hint and 1 the arrow flag, which shows the arrow when absent. The
        // TypedArray is recycled once all three are read.
        attrs?.run {
            val ta = context.obtainStyledAttributes(attrs, styleableResource)
            val title = ta.getString(2)
            val hint = ta.getString(0)
            val arrowRight = ta.getBoolean(1, true)
            tvTitle.text = title
            tvHint.text = hint
            icArrow.visibility = if (arrowRight) View.VISIBLE else View.GONE
            ta.recycle()
        }
    }

    fun setTitle(title:String){
        tvTitle.text = title
    }

    fun setHint(hint:String){
        tvHint.text = hint
    }
    /**
     * Reads back whatever text the hint view currently shows, whether it came from XML or from
     * setHint.
     */
    fun getHint():String{
       return  tvHint.text.toString()
    }
}
