/*
 * A full-screen overlay that inflates a guide icon, a highlight hit area, a text bubble and an
 * arrow, keeps them invisible until placeNear gives them absolute positions around a pendant, and
 * then shows them. Taps anywhere on the layer, taps on the highlight and Back releases all go to
 * dismiss, which acts once: it restores sibling accessibility, removes the view from its parent
 * and reports the reason through onDismiss. While attached, every sibling in the parent is hidden
 * from accessibility services, and its earlier setting is kept in savedImportanceByView until
 * dismiss or detach restores it.
 */
package com.jz.jzdj.collectwelfare.ui

import android.content.Context
import android.graphics.Rect
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import utils.dpToPxInt
import utils.spToPx

import com.jz.dldj.R

/**
 * 全屏透明拦截层。
 */
class CollectWelfareGuideOverlayView(context: Context) : FrameLayout(context) {

    /**
     * Why the guide was dismissed.
     *
     * - `TAP_OUTSIDE`: tapping the screen outside the highlight (the layer eats the touch).
     * - `HIGHLIGHT_CLICK`: tapping the highlighted area itself.
     * - `BACK_KEY`: user pressed Back while the guide was focused.
     */
    enum class DismissReason {
        TAP_OUTSIDE,
        BACK_KEY,
        HIGHLIGHT_CLICK,
        /**
         * EXTERNAL is never passed from inside this class; only outside callers of dismiss can
         * supply it.
         */
        EXTERNAL
    }

    private val guideIcon: ImageView
    private val highlightHit: View
    private val bubble: LinearLayout
    private val arrow: ImageView

    /** Set by the host. Called exactly once per shown guide, with the reason. */
    var onDismiss: ((DismissReason) -> Unit)? = null

    /** Optional callback for taps on the pendant. */
    var onPendantClick: (() -> Unit)? = null

    private var pendingRequest: Boolean = false
    /**
     * Checked and set first in dismiss, so removal and onDismiss happen at most once; because it
     * is public, setting it to true from outside turns later dismiss calls into no-ops.
     */
    var dismissed: Boolean = false

    /**
     * Pixel sizes converted once from dp. The icon is wider than the highlight, so centerInSpan
     * gives a negative offset: at density 3 the highlight is 192px and the icon 222px,
     * floorDiv(-30, 2) is -15, and the icon starts 15px left of and above the highlight.
     */
    private val highlightWidth = dpToPxInt(64)
    private val iconSize = dpToPxInt(74)
    private val bubbleWidth = dpToPxInt(163)
    private val bubbleOffset = dpToPxInt(8)
    private val arrowMargin = dpToPxInt(12)
    private val hitMargin = dpToPxInt(8)
    private val screenMargin = dpToPxInt(8)

    /**
     * Maps each sibling to its importantForAccessibility value from before attach;
     * onAttachedToWindow fills it and restoreAccessibility writes the values back and empties it.
     */
    private val savedImportanceByView = mutableMapOf<View, Int>()

    init {
        // attachToRoot is true, so the layout's children become direct children of this
        // FrameLayout and placeNear can position them with FrameLayout.LayoutParams margins.
        LayoutInflater.from(context).inflate(R.layout.collect_welfare_guide_overlay, this, true)
        guideIcon = findViewById(R.id.collectWelfareGuideIcon)
        highlightHit = findViewById(R.id.collectWelfareGuideHighlightHit)
        bubble = findViewById(R.id.collectWelfareGuideBubble)
        arrow = findViewById(R.id.collectWelfareGuideArrow)
        val title = findViewById<TextView>(R.id.collectWelfareGuideTitle)
        val content = findViewById<TextView>(R.id.collectWelfareGuideContent)

        contentDescription = context.getString(R.string.collect_welfare_guide_close_desc)
        // Being clickable lets onTouchEvent turn taps into the root click listener; focusable in
        // touch mode lets requestFocus succeed so the key listener receives Back.
        isClickable = true
        isFocusable = true
        isFocusableInTouchMode = true

        setOnClickListener { dismiss(DismissReason.TAP_OUTSIDE) }
        highlightHit.setOnClickListener { dismiss(DismissReason.HIGHLIGHT_CLICK) }
        // Back is consumed on both down and up so nothing beneath handles it, but dismissal
        // happens only on up, so one press dismisses once.
        setOnKeyListener { _, keyCode, event ->
            if (keyCode != KeyEvent.KEYCODE_BACK) return@setOnKeyListener false
            if (event.action == KeyEvent.ACTION_UP) dismiss(DismissReason.BACK_KEY)
            true
        }

        title.setCompactLineSpacing(18f)
        content.setCompactLineSpacing(16f)
        // The traversal chain runs title, then content, then the highlight, then the overlay root
        // with its close description.
        content.accessibilityTraversalAfter = title.id
        highlightHit.accessibilityTraversalAfter = content.id
        accessibilityTraversalAfter = highlightHit.id
        // Hidden until placeNear sets real positions, so the pieces never show at their inflated
        // default spots.
        setPlacedVisibility(View.INVISIBLE)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // super performs the click handling for the root listener; returning true keeps every
        // touch from reaching views below the overlay.
        super.onTouchEvent(event)
        return true // swallow all touches; root click above dismisses, children route their own taps
    }


    private fun setPlacedVisibility(visibility: Int) {
        guideIcon.visibility = visibility
        highlightHit.visibility = visibility
        bubble.visibility = visibility
        arrow.visibility = visibility
    }

    /**
     * Places the highlight, icon, bubble and arrow around the pendant at ([leftPx], [topPx]).
     */
    fun placeNear(
        leftPx: Int,
        topPx: Int,
        container: ViewGroup,
        side: CollectWelfareGeometry.Side
    ) {
        // leftPx and topPx go straight into margins inside this view, so they are coordinates in
        // the overlay's own space.
        val highlightRect = Rect(
            leftPx,
            topPx,
            leftPx + highlightWidth,
            topPx + highlightWidth
        )
        val iconRect = Rect(
            CollectWelfareGeometry.centerInSpan(highlightRect.left, highlightRect.width(), iconSize),
            CollectWelfareGeometry.centerInSpan(highlightRect.top, highlightRect.height(), iconSize),
            CollectWelfareGeometry.centerInSpan(highlightRect.left, highlightRect.width(), iconSize) + iconSize,
            CollectWelfareGeometry.centerInSpan(highlightRect.top, highlightRect.height(), iconSize) + iconSize
        )

        // Exact width with unspecified height yields the wrapped text height before layout; a zero
        // result falls back to iconSize.
        bubble.measure(
            MeasureSpec.makeMeasureSpec(bubbleWidth, MeasureSpec.EXACTLY),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )
        val bubbleHeight = if (bubble.measuredHeight > 0) bubble.measuredHeight else iconSize
        // Before layout the container width is 0, so the display width stands in.
        val containerWidth = if (container.width > 0) container.width else resources.displayMetrics.widthPixels
        // LEFT puts the bubble right of the icon, RIGHT puts it left; the arithmetic is done in
        // Long so it cannot overflow Int.
        val rawBubbleX = when (side) {
            CollectWelfareGeometry.Side.LEFT -> iconRect.right.toLong() + hitMargin + bubbleOffset
            CollectWelfareGeometry.Side.RIGHT -> iconRect.left.toLong() - hitMargin - bubbleOffset - bubbleWidth
        }
        // When the bubble fits with a margin on both sides it is clamped inside those margins: a
        // 1080px container, 489px bubble and 24px margin allow 24..567, so a raw x of 700 becomes
        // 567. Otherwise it is clamped to 0..max(0, width - bubbleWidth).
        val bubbleRect = if (containerWidth.toLong() - bubbleWidth - screenMargin >= screenMargin) {
            val clampedBubbleX = rawBubbleX.coerceIn(
                screenMargin.toLong(),
                containerWidth.toLong() - bubbleWidth - screenMargin
            ).toInt()
            Rect(
                clampedBubbleX,
                CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), bubbleHeight),
                clampedBubbleX + bubbleWidth,
                CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), bubbleHeight) + bubbleHeight
            )
        } else {
            val fallbackBubbleX = rawBubbleX.coerceIn(
                0L,
                maxOf(0L, containerWidth.toLong() - bubbleWidth)
            ).toInt()
            Rect(
                fallbackBubbleX,
                CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), bubbleHeight),
                fallbackBubbleX + bubbleWidth,
                CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), bubbleHeight) + bubbleHeight
            )
        }

        // The arrow is bubbleOffset wide and arrowMargin tall, sits just outside the bubble edge
        // facing the icon and follows the bubble even after clamping.
        val arrowSize = arrowMargin
        val arrowRect = Rect(
            when (side) {
                CollectWelfareGeometry.Side.LEFT -> bubbleRect.left - bubbleOffset
                CollectWelfareGeometry.Side.RIGHT -> bubbleRect.right
            },
            CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), arrowSize),
            when (side) {
                CollectWelfareGeometry.Side.LEFT -> bubbleRect.left - bubbleOffset + bubbleOffset
                CollectWelfareGeometry.Side.RIGHT -> bubbleRect.right + bubbleOffset
            },
            CollectWelfareGeometry.centerInSpan(iconRect.top, iconRect.height(), arrowSize) + arrowSize
        )

        (guideIcon.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.START or Gravity.TOP
            width = iconRect.width()
            height = iconRect.height()
            leftMargin = iconRect.left
            topMargin = iconRect.top
            guideIcon.layoutParams = this
        }
        (highlightHit.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.START or Gravity.TOP
            width = highlightRect.width()
            height = highlightRect.height()
            leftMargin = highlightRect.left
            topMargin = highlightRect.top
            highlightHit.layoutParams = this
        }
        (bubble.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.START or Gravity.TOP
            width = bubbleRect.width()
            height = LayoutParams.WRAP_CONTENT
            leftMargin = bubbleRect.left
            topMargin = bubbleRect.top
            bubble.layoutParams = this
        }
        (arrow.layoutParams as? LayoutParams)?.apply {
            gravity = Gravity.START or Gravity.TOP
            width = arrowRect.width()
            height = arrowRect.height()
            leftMargin = arrowRect.left
            topMargin = arrowRect.top
            arrow.layoutParams = this
        }
        // Mirrors the arrow for LEFT, where it sits on the bubble's left edge instead of its
        // right.
        arrow.scaleX = if (side == CollectWelfareGeometry.Side.LEFT) -1f else 1f
        setPlacedVisibility(View.VISIBLE)
    }


    /**
     * Removes itself once from the parent; safe to call multiple times.
     */
    fun dismiss(reason: DismissReason) {
        if (dismissed) return
        // The flag is set before removeView, whose onDetachedFromWindow calls restoreAccessibility
        // again and now finds the map already empty.
        dismissed = true
        restoreAccessibility()
        (parent as? ViewGroup)?.removeView(this)
        // Runs after removal, so the host sees the overlay already detached.
        onDismiss?.invoke(reason)
    }

    fun restoreAccessibility() {
        // The early return makes repeated calls from dismiss and onDetachedFromWindow do nothing.
        if (savedImportanceByView.isEmpty()) return
        for ((child, importance) in savedImportanceByView) {
            child.importantForAccessibility = importance
        }
        savedImportanceByView.clear()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (parent as? ViewGroup)?.let { parent ->
            val count = parent.childCount
            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                // The membership check keeps an already recorded original value instead of
                // overwriting it with the hidden setting.
                if (child !== this && child !in savedImportanceByView) {
                    savedImportanceByView[child] = child.importantForAccessibility
                    child.importantForAccessibility =
                        View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                }
            }
        }
        // Focus lets the key listener receive Back; the focused event is posted so it fires after
        // attach completes.
        requestFocus()
        post { sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED) }
    }

    override fun onDetachedFromWindow() {
        restoreAccessibility()
        super.onDetachedFromWindow()
    }

    companion object {
        fun TextView.setCompactLineSpacing(lineSizeSp: Float) {
            val lineHeightPx = spToPx(lineSizeSp)
            val fontMetrics = paint.fontMetrics
            // Extra spacing is the target line height minus the font's own height: 18sp at scale 3
            // is 54px, and a 50px font gets 4px added. Negative values become 0, so lines never
            // get tighter than the font.
            val paddingPx = lineHeightPx - (fontMetrics.descent - fontMetrics.ascent)
            setLineSpacing(if (paddingPx < 0) 0f else paddingPx, 1f)
        }
    }
}
