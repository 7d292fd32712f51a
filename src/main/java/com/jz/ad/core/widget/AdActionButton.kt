/*
 * A button that runs an optional callback whenever a touch gesture ends on it, and that reads a
 * buttonTextFix flag from its XML attributes.
 */
package com.jz.ad.core.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.Button
import com.jz.ad.core.R

open class AdActionButton : Button {
    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (attrs != null) {
            val typeArray = context?.obtainStyledAttributes(attrs, R.styleable.AdActionButton)
            if (typeArray != null) {
                // buttonTextFix's initializer runs before this constructor body, so the value set
                // here is kept. Without attributes the flag stays false.
                buttonTextFix = typeArray.getBoolean(R.styleable.AdActionButton_ad_button_text_fix, false)
                typeArray.recycle()
            }
        }
    }

    var onClickCallback: (() -> Unit)? = null
    var buttonTextFix: Boolean = false

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        if (event?.action == MotionEvent.ACTION_UP) {
            // Fires on every ACTION_UP delivered here, even when the finger has left the button,
            // and before super handles the normal click.
            onClickCallback?.invoke()
        }
        return super.onTouchEvent(event)
    }
}
