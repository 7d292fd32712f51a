/*
 * Sorts a finished gesture into swipe up, swipe down or tap by comparing the y where the finger
 * lifts with the recorded down y, measured against the system touch slop. Every branch returns
 * false, so the view still gets and handles every event.
 */
package com.lib.common.ext

import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import app.log2.getAppContext
import com.jz.jzdj.ui.view.DirectionPreferenceRecyclerView

class VerticalSwipeListener(
    private val recycler: DirectionPreferenceRecyclerView,
    private val onSwipeUp: () -> Unit,
    private val onSwipeDown: () -> Unit
): View.OnTouchListener{

    private val touchSlop by lazy {
        ViewConfiguration.get(getAppContext()).scaledTouchSlop
    }

    private var downY = 0f


    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downY = event.y
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // A zero downY means no ACTION_DOWN was recorded, because it is reset after each
                // gesture, so the first move point becomes the start.
                if (downY.toInt() == 0) {
                    downY = event.y
                }
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val moveY = event.y

                // y shrinks upward: down at 500 and up at 400 with a slop of 24 gives 100 > 24,
                // which counts as a swipe up.
                if (downY - moveY > touchSlop) {
                    onSwipeUp.invoke()

                } else if (moveY - downY > touchSlop) {
                    onSwipeDown.invoke()

                } else if (Math.abs(moveY - downY) < touchSlop) {
                    recycler.performClick()
                }
                downY = 0f

                return false
            }
        }

        return false
    }
}
