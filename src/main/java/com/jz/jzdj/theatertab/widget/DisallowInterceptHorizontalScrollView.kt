/*
 * A HorizontalScrollView that asks its parent not to intercept touches on every dispatched event,
 * before normal dispatch, so horizontal drags stay with this view inside a scrolling or paging
 * parent.
 */
package com.jz.jzdj.theatertab.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.HorizontalScrollView

/**
 * 禁止父类拦截触摸事件的 HorizontalScrollView
 */
class DisallowInterceptHorizontalScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : HorizontalScrollView(context, attrs) {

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
