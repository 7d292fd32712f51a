/*
 * Vertical LinearLayout that holds group views for a ContainerDescriptor. It takes over a touch
 * stream only when more than one pointer is down, so single-finger events reach its children, and
 * its own listener and onTouchEvent leave handling to default LinearLayout behaviour.
 */
package com.lib.common.widget.row

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import row.ContainerDescriptor
import rowmodel.ContainerListener

class ContainerView(context: Context, attrs: AttributeSet?, defStyle: Int) :
    LinearLayout(context, attrs, defStyle), View.OnTouchListener {

    var content: ContainerListener? = null

    /** The groups this container shows; set before its group views are added. */
    lateinit var descriptor: ContainerDescriptor

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Intercepting any event with two or more pointers makes the children receive
        // ACTION_CANCEL, and the rest of that gesture comes to this view.
        if (ev.pointerCount > 1){
            return true
        }
        return when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                false
            }
            MotionEvent.ACTION_UP -> {
                false
            }
            else -> {
                false
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return super.onTouchEvent(event)
    }

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context) : this(context, null)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return false
    }

    init {
        orientation = VERTICAL
        setOnTouchListener(this)
    }
}
