/*
 * Shows a continue-watching prompt that enters as a banner and collapses into a small cover
 * widget. Each stage is animated by hand on Choreographer frames rather than with view animators.
 * A caller first sets phase to a non-HIDDEN value, then calls startSlideUp, updatePhase or
 * startAnimation. On each frame the shared callback measures milliseconds since the first frame
 * and passes them to one update method chosen by animationName. That method writes view properties
 * and, once progress reaches 1, sets the next phase and calls stopAnimation. Dismiss ends by
 * hiding the view and calling resetViews, so the next run starts from the banner layout.
 */
package com.jz.jzdj.theatertab.view

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Choreographer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewParent
import android.widget.FrameLayout
import app.callbacks.ContinueWatchingFadeRunnable
import com.jz.jzdj.databinding.ViewLastPlayBottomLayoutBinding
import kotlin.math.pow

/**
 * 续播悬浮组件
 */
class ContinueWatchingView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Values for mode. A finished slide-up schedules autoCollapseTask only when mode is not
     * MODE_SWIPE.
     */
    companion object {
        const val IDLE = 0
        const val MODE_SWIPE = 1

        /**
         * Stage the view is in. doFrame does nothing while it is HIDDEN, so it must be changed
         * before an animation is started.
         */
        enum class CWPhase {
            HIDDEN,
            SLIDING_UP,     // slide-up — 入场
            BANNER,         // 按钮展开态
            FADING_CONTENT, // fade-content — 按钮内容淡出，随后折叠
            SHRINKING,      // shrink — Banner 折叠为封面
            WIDGET,         // 封面 widget
            DISMISSING      // dismiss — 封面退场
        }
    }

    /**
     * Inflated with attachToParent true, so the banner and cover views become children of this
     * FrameLayout.
     */
    val binding = ViewLastPlayBottomLayoutBinding.inflate(
        LayoutInflater.from(context), this, true
    )

    /**
     * Clipping is off so the enlarged cover and the banner sliding up from below can draw outside
     * this view's bounds; onAttachedToWindow does the same for every ancestor.
     */
    init {
        clipChildren = false
        clipToPadding = false
    }

    var mode: Int = MODE_SWIPE
    var phase = CWPhase.HIDDEN
    /**
     * Posted 1500 ms after slide-up ends when mode is not MODE_SWIPE, and kept here so
     * onDetachedFromWindow can remove it.
     */
    var autoCollapseTask: ContinueWatchingFadeRunnable? = null

    // ========== 尺寸换算 ==========
    private fun dp(v: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    /**
     * These getters convert on every read, so the values follow the current display density.
     */
    private val bannerHeight get() = dp(72f)
    private val widgetSizeW get() = dp(90f)
    private val widgetSizeH get() = dp(120f)
    private val widgetOffsetX get() = dp(0f)
    private val widgetOffsetY get() = dp(91f)
    private val coverSizeW get() = dp(44.35f)
    private val coverSizeH get() = dp(60f)
    private val collapsedW get() = coverSizeW + dp(8f)
    private val collapsedH get() = coverSizeH + dp(8f)

    // shrink 开始时记录的 Banner 尺寸
    private var targetWidth = 0f
    private var targetHeight = 0f

    // ========== Choreographer 帧驱动 ==========
    private val choreographer = Choreographer.getInstance()
    /**
     * Zero means the run has not had a frame yet; doFrame then stores that frame's time, so
     * elapsed starts at 0 ms.
     */
    private var startTimeNanos = 0L
    private var animationName = ""

    /** Runs the animation of the phase just set ("slide-up", "fade-content", "shrink", "morph", "dismiss"). */
    fun updatePhase(name: String) = startAnimation(name)

    /**
     * Restarts the timing and posts a single frame callback; after that, doFrame reposts itself
     * for as long as running stays true.
     */
    fun startAnimation(name: String) {
        animationName = name
        startTimeNanos = 0L
        running = true
        choreographer.postFrameCallback(frameCallback)
    }


    /**
     * Cleared by stopAnimation. doFrame checks it both before and after the update, so an update
     * that finishes stops the loop on that same frame.
     */
    private var running = false

    private val frameCallback = object : Choreographer.FrameCallback {
        override fun doFrame(frameTimeNanos: Long) {
            // Returning here posts no further frame, so a run started while phase is still HIDDEN
            // ends after one frame with no visible change.
            if (phase == CWPhase.HIDDEN || !running) return

            if (startTimeNanos == 0L) startTimeNanos = frameTimeNanos
            // Frame times are in nanoseconds; dividing by 1,000,000 gives milliseconds, the unit
            // of every duration below.
            val elapsed = (frameTimeNanos - startTimeNanos) / 1_000_000f

            // fade-content calls startShrink, which renames the run to shrink and zeroes the start
            // time, so shrink timing begins on the following frame.
            when (animationName) {
                "slide-up" -> updateSlideUp(elapsed)
                "shrink" -> updateShrink(elapsed)
                "fade-content" -> startShrink()
                "morph" -> updateMorph(elapsed)
                "dismiss" -> updateDismiss(elapsed)
            }

            if (running) choreographer.postFrameCallback(this)
        }
    }

    // ========== 入场: slide-up ==========
    private fun updateSlideUp(elapsed: Float) {
        val duration = 450f
        // Progress is clamped at 1 so that a late frame still lands exactly on the end state.
        val p = minOf(elapsed / duration, 1f)
        // easeOutCubic
        val eased = 1f - (1f - p).pow(3)
        // Example: at 225 ms p is 0.5 and eased is 1 − 0.125 = 0.875, so the banner sits 0.125 ×
        // 72 dp = 9 dp below its final place.
        binding.bannerLayout.translationY = bannerHeight * (1f - eased)
        // Alpha rises three times as fast as progress and is fully opaque from 150 ms onward.
        binding.bannerLayout.alpha = minOf(p * 3f, 1f)
        if (p >= 1f) {
            binding.bannerLayout.translationY = 0f
            binding.bannerLayout.alpha = 1f
            phase = CWPhase.BANNER
            stopAnimation()
            if (mode != MODE_SWIPE) {
                autoCollapseTask = ContinueWatchingFadeRunnable(this)
                postDelayed(autoCollapseTask!!, 1500L)
            }
        }
    }

    // ========== 折叠: shrink（按钮 → 封面） ==========
    private fun updateShrink(elapsed: Float) {
        val duration = 400f
        val p = minOf(elapsed / duration, 1f)
        // easeInOutCubic
        val eased = if (p < 0.5f) 4f * p * p * p else 1f - (-2f * p + 2f).pow(3) / 2f

        // 标题/按钮淡出, Banner 缩放淡出, 封面淡入
        val tw = targetWidth; val th = targetHeight
        // Target size for the scale: 96 dp wide and 121 dp high, each divided by the recorded
        // banner size.
        val tcw = dp(96f); val tch = dp(121f)

        // Banner 以左下角为锚点缩放 → pivotX=0, pivotY=h
        binding.bannerLayout.pivotX = 0f
        // A pivot at the left edge and full height keeps the bottom-left corner fixed while the
        // banner scales.
        binding.bannerLayout.pivotY = th
        // Example: a 360 dp by 72 dp banner ends at scaleX 96/360 ≈ 0.27 and scaleY 121/72 ≈ 1.68,
        // so it grows upward while narrowing. At p 0.25, eased is 4 × 0.25³ = 0.0625.
        val scaleX = 1f + (tcw / tw - 1f) * eased
        val scaleY = 1f + (tch / th - 1f) * eased
        binding.bannerLayout.scaleX = scaleX
        binding.bannerLayout.scaleY = scaleY

        // 标题与按钮: 快速淡出
        val btnP = minOf(p * 2f, 1f)
        val btnEased = 1f - (1f - btnP).pow(3)
        binding.dramaTitle.alpha = 1f - btnEased
        binding.episodeTitle.alpha = 1f - btnEased
        binding.playButton.alpha = 1f - btnEased
        binding.closeButton.alpha = 1f - btnEased

        // Banner: 随 shrink 同步淡出
        binding.bannerLayout.alpha = 1f - eased

        // 封面: 和 shrink 同步淡入
        run {
            // True only on the first shrink frame after resetViews has left the cover INVISIBLE.
            // The cover is shown at alpha 0 so it fades in rather than appearing at once.
            if (binding.coverLayout.visibility != VISIBLE) {
                binding.coverLayout.visibility = VISIBLE
                binding.coverLayout.alpha = 0f
                binding.cardImage.alpha = 1f
                binding.infoIcon.alpha = 1f
                binding.closeIcon.alpha = 1f
            }
            binding.coverLayout.alpha = eased
        }

        // Banner transforms are undone before hiding it, so later runs start from scale 1 and
        // alpha 1.
        if (p >= 1f) {
            // 完成: 隐藏 Banner 并恢复其变换
            binding.bannerLayout.visibility = GONE
            binding.bannerLayout.scaleX = 1f
            binding.bannerLayout.scaleY = 1f
            binding.bannerLayout.pivotX = 0f
            binding.bannerLayout.pivotY = 0f
            binding.bannerLayout.alpha = 1f
            binding.dramaTitle.visibility = GONE
            binding.episodeTitle.visibility = GONE
            binding.playButton.visibility = GONE
            binding.closeButton.visibility = GONE
            binding.coverLayout.alpha = 1f
            phase = CWPhase.WIDGET; stopAnimation()
        }
    }


    // ========== 弹出: morph → widget ==========
    private fun updateMorph(elapsed: Float) {
        val duration = 550f
        val p = minOf(elapsed / duration, 1f)
        // easeOutBack
        val t = p - 1f
        val eased = 1f + 2.70158f * t.toDouble().pow(3) + 1.70158f * t.toDouble().pow(2)

        // The run ends after 550 ms by switching straight to the widget state with the cover fully
        // shown.
        if (p >= 1f) {
            phase = CWPhase.WIDGET
            stopAnimation()
            binding.bannerLayout.visibility = GONE
            binding.coverLayout.visibility = VISIBLE
            binding.coverLayout.alpha = 1f
            binding.cardImage.alpha = 1f
            binding.infoIcon.alpha = 1f
            binding.closeIcon.alpha = 1f
        }
    }

    // ========== 关闭退出 ==========
    private fun updateDismiss(elapsed: Float) {
        val duration = 300f
        val p = minOf(elapsed / duration, 1f)
        val eased = 1f - (1f - p).pow(3)

        // Whichever of the cover or banner is visible is animated out over 300 ms: alpha to 0,
        // scale to 0.7, and 30 dp downward.
        val target = if (binding.coverLayout.visibility == VISIBLE) binding.coverLayout else binding.bannerLayout
        target.alpha = 1f - eased
        target.scaleX = 1f - 0.3f * eased
        target.scaleY = 1f - 0.3f * eased
        target.translationY = 0f + (dp(30f) - 0f) * eased

        if (p >= 1f) {
            phase = CWPhase.HIDDEN
            stopAnimation()
            // The whole view is hidden before resetViews, so restoring the banner is never seen.
            visibility = GONE
            resetViews()
        }
    }

    /**
     * Restores the banner and all its children to visible and leaves the cover INVISIBLE.
     * updateShrink relies on that INVISIBLE state to start the cover at alpha 0.
     */
    fun resetViews() {
        binding.bannerLayout.apply { visibility = VISIBLE; translationX = 0f; translationY = 0f; scaleX = 1f; scaleY = 1f; alpha = 1f; elevation = 0f }
        binding.dramaTitle.apply { visibility = VISIBLE; alpha = 1f }
        binding.episodeTitle.apply { visibility = VISIBLE; alpha = 1f }
        binding.playButton.apply { visibility = VISIBLE; alpha = 1f }
        binding.closeButton.apply { visibility = VISIBLE; alpha = 1f }
        binding.coverLayout.apply {
            visibility = INVISIBLE; alpha = 1f; scaleX = 1f; scaleY = 1f; translationX = 0f; translationY = 0f
        }
        binding.cardImage.apply { visibility = VISIBLE; alpha = 1f }
        binding.infoIcon.alpha = 1f
        binding.closeIcon.alpha = 1f
    }

    /**
     * Removing the queued callback, as well as clearing running, also cancels a frame that has
     * already been posted.
     */
    fun stopAnimation() { running = false; choreographer.removeFrameCallback(frameCallback) }

    fun startSlideUp() {
        // The banner starts a full bannerHeight lower and transparent, so the first frame does not
        // flash it in its final place.
        binding.bannerLayout.translationY = bannerHeight
        binding.bannerLayout.alpha = 0f
        startAnimation("slide-up")
    }
    /**
     * Uses the banner's laid-out size. Before layout, width and height are 0, so parentW and
     * bannerHeight are used instead to keep the scale divisions finite. No frame is posted here;
     * shrink advances only through an already running doFrame loop.
     */
    fun startShrink() {
        val w = binding.bannerLayout.width.toFloat()
        val h = binding.bannerLayout.height.toFloat()
        targetWidth = if (w > 0) w else parentW
        targetHeight = if (h > 0) h else bannerHeight
        animationName = "shrink"
        startTimeNanos = 0L
        phase = CWPhase.SHRINKING
    }

    /**
     * Falls back to this view's own width when the parent is not a View.
     */
    private val parentW get() = (parent as? View)?.width?.toFloat() ?: width.toFloat()

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // 解除所有祖先 ViewGroup 的裁剪
        var parentView: ViewParent? = parent
        while (parentView is ViewGroup) {
            parentView.clipChildren = false
            parentView.clipToPadding = false
            parentView = parentView.parent
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops frames and removes the pending auto-collapse task so neither touches the views
        // after detach.
        stopAnimation()
        autoCollapseTask?.let { removeCallbacks(it) }
    }
}
