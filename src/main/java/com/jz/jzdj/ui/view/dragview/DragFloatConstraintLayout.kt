package com.jz.jzdj.ui.view.dragview

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A floating block the user can drag around its parent. On release it snaps to the nearer side
 * edge; a touch that does not move counts as a click.
 */
class DragFloatConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /** Size of the area it may move in; 0 takes the parent's size. */
    @JvmField
    var parentWidth = 0

    @JvmField
    var parentHeight = 0

    private var minTop = 0
    private var maxBottom = 0

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downRawX = 0f
    private var downRawY = 0f
    private var lastRawX = 0f
    private var lastRawY = 0f
    private var dragging = false

    /** The vertical range (in parent coordinates) the block stays inside. */
    fun setVerticalBounds(top: Int, bottom: Int) {
        minTop = top
        maxBottom = bottom
    }

    /** Shown unless the resource was ever taken offline or the old user chose to ignore it. */
    fun updateVisibility(everOffline: Boolean, isOldIgnored: Boolean) {
        visibility = if (everOffline || isOldIgnored) View.GONE else View.VISIBLE
    }

    /**
     * Keeps the block clear of the other floating parts: it moves up by its own height over a
     * visible suspension icon and by a tab bar's height over a visible bottom view.
     */
    fun adjustPosition(suspensionVisible: Boolean, bottomViewVisible: Boolean) {
        var offset = 0f
        if (suspensionVisible) offset -= height.toFloat()
        if (bottomViewVisible) offset -= 56 * resources.displayMetrics.density
        translationY = offset
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = ev.rawX; downRawY = ev.rawY
                lastRawX = ev.rawX; lastRawY = ev.rawY
                dragging = false
            }
            MotionEvent.ACTION_MOVE -> {
                if (Math.abs(ev.rawX - downRawX) > touchSlop || Math.abs(ev.rawY - downRawY) > touchSlop) {
                    dragging = true
                    lastRawX = ev.rawX; lastRawY = ev.rawY
                    return true
                }
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downRawX = event.rawX; downRawY = event.rawY
                lastRawX = event.rawX; lastRawY = event.rawY
                dragging = false
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && (Math.abs(event.rawX - downRawX) > touchSlop
                            || Math.abs(event.rawY - downRawY) > touchSlop)) {
                    dragging = true
                }
                if (dragging) {
                    moveBy(event.rawX - lastRawX, event.rawY - lastRawY)
                    lastRawX = event.rawX; lastRawY = event.rawY
                }
                return true
            }
            MotionEvent.ACTION_UP -> {
                if (dragging) snapToEdge() else performClick()
                dragging = false
                return true
            }
            MotionEvent.ACTION_CANCEL -> {
                if (dragging) snapToEdge()
                dragging = false
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun performClick(): Boolean = super.performClick()

    private fun areaWidth(): Int = if (parentWidth > 0) parentWidth else (parent as? View)?.width ?: 0

    private fun areaHeight(): Int = if (parentHeight > 0) parentHeight else (parent as? View)?.height ?: 0

    private fun moveBy(dx: Float, dy: Float) {
        val w = areaWidth()
        val h = areaHeight()
        var newX = x + dx
        var newY = y + dy
        if (w > 0) newX = newX.coerceIn(0f, (w - width).coerceAtLeast(0).toFloat())
        // The bounds come in window coordinates; only their span matters inside the parent.
        val rangeHeight = if (maxBottom > minTop) maxBottom - minTop else h
        if (rangeHeight > 0) newY = newY.coerceIn(0f, (rangeHeight - height).coerceAtLeast(0).toFloat())
        x = newX
        y = newY
    }

    private fun snapToEdge() {
        val w = areaWidth()
        if (w <= 0) return
        val targetX = if (x + width / 2f < w / 2f) 0f else (w - width).toFloat()
        animate().x(targetX).setDuration(200).start()
    }
}
