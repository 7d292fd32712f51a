/*
 * Implements a floating pendant view that the user can tap, or drag inside a drag area, and that
 * slides to the nearer horizontal edge on release. Touch events record the down point and the
 * largest distance moved. Once that distance reaches the touch slop, moves rewrite the view's
 * top-left margins, clamped to the area. finishDrag turns a short press into onClick, and a drag
 * or cancel into a snap that reports through onSettled. Position requests made before dragArea has
 * a positive width are stored and replayed later, and the view stays invisible until one is
 * applied.
 */
package com.jz.jzdj.collectwelfare.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat

import com.jz.dldj.R
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGeometry.DragArea
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGeometry.Gesture
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGeometry.Side

import utils.dpToPxInt

import kotlin.math.hypot
import kotlin.math.roundToInt

/**
 * 收藏福利悬浮入口。
 *
 * 负责触摸手势识别（点击 / 拖动）、按拖动区域定位，以及松手后贴边吸附的动画驱动。
 */
class CollectWelfarePendantView(context: Context) : FrameLayout(context) {

    companion object {
        /** 尚未写入过 margin。 */
        private const val NO_VALUE = 0
    }

    private val size = 64.dpToPxInt()
    /**
     * Minimum movement in pixels before a press counts as a drag rather than a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private var activePointerId = MotionEvent.INVALID_POINTER_ID
    /**
     * Raw screen coordinates at ACTION_DOWN; move deltas are measured from these.
     */
    private var downRawX = 0f
    private var downRawY = 0f
    /**
     * Margins captured at ACTION_DOWN; each move sets start plus total delta, so rounding does not
     * accumulate across moves.
     */
    private var startLeft = NO_VALUE
    private var startTop = NO_VALUE
    /**
     * Largest distance from the down point during the press; it never decreases, so moving out and
     * back still counts as a drag.
     */
    private var maxMove = 0f
    private var dragging = false
    /**
     * Set on ACTION_DOWN and cleared by finishDrag, so finishDrag acts once per press even if
     * POINTER_UP and UP both arrive.
     */
    private var pressed = false
    /**
     * Both read 0 when the layout params carry no margins.
     */
    val currentLeft: Int
        get() = marginParams?.leftMargin ?: NO_VALUE
    val currentTop: Int
        get() = marginParams?.topMargin ?: NO_VALUE

    /** 按当前水平位置判断所在侧；dragArea 未就绪时为 null。 */
    val currentSide: Side?
        get() {
            val area = dragArea ?: return null
            // Compares doubled left plus size with width, which is the centre against the midpoint
            // without halving. Example: width 1080, size 168, left 456 gives 912+168=1080, not
            // below 1080, so RIGHT.
            return if (currentLeft * 2L + area.pendantSize < area.width) Side.LEFT else Side.RIGHT
        }

    /**
     * The current snap animator. Listeners compare themselves with this field, so only the latest
     * animator writes margins.
     */
    var animator: ValueAnimator? = null
    /**
     * `ValueAnimator.cancel()` 同样会触发 onAnimationEnd；用显式取消标记避免被取消的动画回写位置或回调。
     */
    var animationCancelled = false
    /**
     * Keeps more than one layout listener from being registered while waiting for the area.
     */
    private var layoutListenerPending = false

    /** 点击悬浮入口时回调。 */
    var onClick: (() -> Unit)? = null

    /** 吸附落定后回调所在侧与纵向比例。 */
    var onSettled: ((Side, Float) -> Unit)? = null

    /** 可拖动区域；未就绪时为 null。 */
    var dragArea: DragArea? = null
        set(value) {
            field = value
            // Setting the area replays any stored position request at once.
            applyPendingPosition()
        }

    /** 吸附（或首次定位）请求；dragArea 就绪前缓存，就绪后一次性应用。 */
    private var pendingApply: ((DragArea) -> Unit)? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.collect_welfare_pendant, this, true)
        contentDescription = context.getString(R.string.collect_welfare_pendant_desc)
        isFocusable = true
        isClickable = true
        setOnClickListener { onClick?.invoke() }
        // Hidden until a position has been applied, so it never shows at a default spot.
        visibility = INVISIBLE
    }

    private val marginParams: ViewGroup.MarginLayoutParams?
        get() = layoutParams as? ViewGroup.MarginLayoutParams

    /** 纵向可移动范围，不小于 0。 */
    private fun DragArea.rangeHeight(): Int = maxOf(0, bottom - top - pendantSize)

    /** 贴到指定一侧并按固定纵向比例落位；dragArea 未就绪时延后应用。 */
    fun applyPosition(side: Side) {
        // The same vertical fraction of the movable range is used for every side.
        val ratio = 0.7354f
        // Replaces any earlier unapplied request, so only the latest side is kept.
        pendingApply = { area ->
            val left = when (side) {
                Side.LEFT -> area.margin
                Side.RIGHT -> area.width - area.margin - area.pendantSize
            }
            val rangeHeight = area.rangeHeight()
            val top = if (rangeHeight == 0) area.top else {
                val offset = (rangeHeight.toFloat() * if (ratio.isNaN()) 0f else ratio.coerceAtMost(1f)).roundToInt()
                area.top + offset.coerceIn(0, rangeHeight)
            }
            setMargins(left, top)
        }
        applyPendingPosition()
    }

    fun applyPendingPosition() {
        val pending = pendingApply ?: return
        val area = dragArea
        // A zero width counts as not ready, just like a null area.
        if (area != null && area.width > 0) {
            // Cleared before running, so the request applies only once.
            pendingApply = null
            pending(area)
            // 位置落定后再显示。
            visibility = VISIBLE
        } else {
            // 区域未就绪：先隐藏，等布局完成后重试。
            visibility = INVISIBLE
            if (!isLaidOut && !layoutListenerPending) {
                layoutListenerPending = true
                if (ViewCompat.isLaidOut(this) && !isLayoutRequested) {
                    layoutListenerPending = false
                    applyPendingPosition()
                } else {
                    // One-shot listener: it removes itself on the first layout and retries; later
                    // retries come from dragArea being assigned.
                    addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                        override fun onLayoutChange(
                            view: View,
                            left: Int,
                            top: Int,
                            right: Int,
                            bottom: Int,
                            oldLeft: Int,
                            oldTop: Int,
                            oldRight: Int,
                            oldBottom: Int,
                        ) {
                            view.removeOnLayoutChangeListener(this)
                            this@CollectWelfarePendantView.layoutListenerPending = false
                            applyPendingPosition()
                        }
                    })
                }
            }
        }
    }

    /**
     * 以约束到父布局左上角的 margin 定位；父布局存在且不是 ConstraintLayout 时不处理。
     */
    fun setMargins(left: Int, top: Int) {
        // Stays null for any other parent type, which leaves the margins untouched.
        var params: ConstraintLayout.LayoutParams? = null
        if (parent == null || parent is ConstraintLayout) {
            val current = layoutParams as? ConstraintLayout.LayoutParams
            // Reuses existing params so their other constraints remain; otherwise builds
            // size-by-size params.
            val target = current ?: ConstraintLayout.LayoutParams(size, size)
            target.width = size
            target.height = size
            // 约束到父布局左上角。
            target.startToStart = ConstraintLayout.LayoutParams.UNSET
            target.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            target.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            if (current == null) {
                layoutParams = target
            }
            params = target
        }
        if (params == null) return
        // margin 不触发重新测量布局，需显式 requestLayout 生效。
        params.leftMargin = left
        params.topMargin = top
        requestLayout()
    }

    /**
     * Converts the settled top into a fraction of the vertical range and passes it, with the side,
     * to onSettled. Does nothing if no callback is set.
     */
    fun notifySettled(area: DragArea, side: Side, top: Int) {
        val callback = onSettled ?: return
        val rangeHeight = area.rangeHeight()
        var ratio = 0f
        if (rangeHeight != 0) {
            // Long subtraction avoids int overflow. Example: top 935, area.top 200, range 1000
            // gives 0.735; only the upper bound is clamped, to 1.
            val raw = (top.toLong() - area.top).toFloat() / rangeHeight
            if (!raw.isNaN()) {
                ratio = raw.coerceAtMost(1f)
            }
            // 保留四位小数。
            ratio = (ratio * 10000f).roundToInt() / 10000f
        }
        callback(side, ratio)
    }

    // 吸附动画：水平滑到目标侧，结束后回调落定位置。
    private fun animateSnapTo(area: DragArea, side: Side, startLeft: Int, startTop: Int, targetLeft: Int) {
        // Animates only the left margin; the top stays at its release value throughout.
        val animator = ValueAnimator.ofInt(startLeft, targetLeft).apply {
            duration = 250L
            interpolator = DecelerateInterpolator()
            addUpdateListener { updated ->
                if (this@CollectWelfarePendantView.animator !== updated || animationCancelled) return@addUpdateListener
                setMargins(updated.animatedValue as Int, startTop)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    // Cancel also reaches onAnimationEnd; the identity and flag check keeps a
                    // cancelled slide from reporting.
                    if (this@CollectWelfarePendantView.animator === animation && !animationCancelled) {
                        this@CollectWelfarePendantView.animator = null
                        notifySettled(area, side, startTop)
                    }
                }
            })
        }
        // Stored before start so the listeners' identity checks match from the first frame.
        this.animator = animator
        animator.start()
    }

    fun finishDrag(cancelled: Boolean) {
        // Lets the parent intercept touches again, even when no press is active.
        parent?.requestDisallowInterceptTouchEvent(false)
        if (!pressed) return
        pressed = false
        activePointerId = MotionEvent.INVALID_POINTER_ID
        dragging = false

        val slop = touchSlop.toFloat()
        // Reaching the slop yields DRAG even on cancel. Below it, a cancel gives NONE and a
        // release gives CLICK.
        val gesture = when {
            maxMove >= slop -> Gesture.DRAG
            cancelled -> Gesture.NONE
            maxMove < slop -> Gesture.CLICK
            else -> Gesture.NONE
        }
        when (gesture) {
            Gesture.DRAG, Gesture.NONE -> {
                // Without an area the gesture ends with no snap and no report. Example: left 300,
                // size 168, width 1080 gives 768 < 1080, so LEFT, and the target is area.margin.
                val area = dragArea ?: return
                val left = currentLeft
                val top = currentTop
                val side = if (left * 2L + area.pendantSize < area.width) Side.LEFT else Side.RIGHT
                val targetLeft = when (side) {
                    Side.LEFT -> area.margin
                    Side.RIGHT -> area.width - area.margin - area.pendantSize
                }
                animator?.let {
                    // The flag is set before cancel so the old animator's end callback skips
                    // reporting.
                    animationCancelled = true
                    it.cancel()
                }
                animator = null
                // Already at the edge: settles immediately without animating.
                if (left == targetLeft) {
                    notifySettled(area, side, top)
                } else {
                    // Reset so the new animator's listeners are allowed to run.
                    animationCancelled = false
                    animateSnapTo(area, side, startLeft = left, startTop = top, targetLeft = targetLeft)
                }
            }

            // Tap dispatch happens here, because onTouchEvent handles UP itself without calling
            // super.
            Gesture.CLICK -> onClick?.invoke()
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when (event.actionMasked) {
            // A new press stops any snap, freezes the pendant where it is, and stops the parent
            // from intercepting the drag.
            MotionEvent.ACTION_DOWN -> {
                activePointerId = event.getPointerId(0)
                pressed = true
                animator?.let {
                    animationCancelled = true
                    it.cancel()
                }
                animator = null
                startLeft = currentLeft
                startTop = currentTop
                downRawX = event.rawX
                downRawY = event.rawY
                maxMove = 0f
                dragging = false
                parent?.requestDisallowInterceptTouchEvent(true)
                true
            }

            MotionEvent.ACTION_MOVE -> {
                val index = event.findPointerIndex(activePointerId)
                if (index < 0) {
                    return true
                }
                // Rebuilds the tracked pointer's raw position from the raw coordinates and local
                // offsets, then subtracts the down point.
                val dx = (event.rawX - event.getX(0) + event.getX(index)) - downRawX
                val dy = (event.rawY - event.getY(0) + event.getY(index)) - downRawY
                maxMove = maxOf(maxMove, hypot(dx, dy))
                // Once dragging starts, it stays on for the rest of the press.
                if (!dragging && maxMove >= touchSlop) {
                    dragging = true
                }
                if (dragging) {
                    // Without an area, moves are consumed but the pendant stays put.
                    val area = dragArea ?: return true
                    val newLeft = startLeft + dx.roundToInt()
                    val newTop = startTop + dy.roundToInt()
                    // Horizontal range is 0 to width minus size, with no side margin; e.g. width
                    // 1080 and size 168 allow 0..912.
                    val maxLeft = maxOf(0, area.width - area.pendantSize)
                    val clamped = Pair(
                        newLeft.coerceIn(0, maxLeft),
                        newTop.coerceIn(area.top, area.rangeHeight() + area.top),
                    )
                    setMargins(clamped.first, clamped.second)
                }
                true
            }

            // Extra fingers are consumed without changing the tracked pointer.
            MotionEvent.ACTION_POINTER_DOWN -> true

            MotionEvent.ACTION_POINTER_UP -> {
                // Only lifting the tracked pointer ends the gesture; the later ACTION_UP is then
                // ignored because pressed is false.
                if (event.getPointerId(event.actionIndex) == activePointerId) {
                    finishDrag(cancelled = false)
                }
                true
            }

            MotionEvent.ACTION_UP -> {
                finishDrag(cancelled = false)
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                // A cancel still snaps when the pendant had been dragged past the slop.
                finishDrag(cancelled = true)
                true
            }

            else -> super.onTouchEvent(event)
        }
    }

    override fun onDetachedFromWindow() {
        // Stops the slide with the flag set, so it cannot write margins or report after detach.
        animator?.let {
            animationCancelled = true
            it.cancel()
        }
        animator = null
        super.onDetachedFromWindow()
    }
}
