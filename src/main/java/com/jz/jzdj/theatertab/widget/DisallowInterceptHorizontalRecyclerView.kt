/*
 * A RecyclerView that, before handling each touch event, asks its parent to stop intercepting
 * touches, so an enclosing scrolling container does not take over gestures that begin on this
 * list.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class DisallowInterceptHorizontalRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    override fun dispatchTouchEvent(event: android.view.MotionEvent?): Boolean {
        // 禁止父类拦截触摸事件
        parent?.let {
            if (it is android.view.ViewGroup) {
                it.requestDisallowInterceptTouchEvent(true)
            }
        }
        return super.dispatchTouchEvent(event)
    }
}
