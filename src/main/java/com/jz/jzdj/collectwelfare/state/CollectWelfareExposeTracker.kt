/*
 * Tracks whether a view stays at least half visible, with debouncing, and calls onExpose each time
 * it passes from a pending rise to exposed. attach registers layout and scroll listeners on the
 * view tree. attachedView and lifecycle are set separately: without attachedView, checkExposure
 * does nothing, and without a lifecycle the ratio is always 0. Each checkExposure computes the
 * visible-area ratio, advances the shared ExposeDebouncer state machine, and keeps at most one
 * delayed re-check posted on the main looper for when a pending phase would expire. detach removes
 * the listeners, the callback and the observer, and resets the phase.
 */
package com.jz.jzdj.collectwelfare.state

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import ui.collectwelfare.CollectStateAttachListener
import ui.collectwelfare.LayoutListener
import ui.collectwelfare.ScrollListener

/**
 * 通用 View 可见度追踪器。
 *
 * 使用方式：
 * 1. [attach] 监听 View 所在 View 树的布局与滚动变化。
 * 2. 当宿主 View 可见度变化时，调用 [checkExposure]。
 * 3. [detach] 解除追踪器。
 */
class CollectWelfareExposeTracker(
    private val onExpose: () -> Unit,
) {

    /**
     * uptimeMillis is also the time base of postDelayed, so the deadlines computed here line up
     * with the handler's delays.
     */
    private val clock: () -> Long = SystemClock::uptimeMillis

    private val debouncer = ExposeDebouncer(
        exposeRatio = EXPOSE_RATIO,
        exposeDelay = EXPOSE_DELAY,
        hideDelay = HIDE_DELAY,
        clock = clock,
    )
    /**
     * Reused scratch rect that getLocalVisibleRect fills on each check.
     */
    private val visibleRect = Rect()
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The posted re-check passes no visibility hint, so only attachment, isShown and the lifecycle
     * state decide visibility.
     */
    private val checkRunnable = Runnable { checkExposure() }
    val layoutListener: LayoutListener = LayoutListener(this)
    val scrollListener: ScrollListener = ScrollListener(this)
    var treeObserver: ViewTreeObserver? = null
    var attachedView: View? = null
    var lifecycle: Lifecycle? = null
    /**
     * Trigger time of the currently posted re-check, or null when none is posted.
     */
    private var pendingCallbackTime: Long? = null
    val attachListener: CollectStateAttachListener = CollectStateAttachListener(this)
    internal val lifecycleObserver: ExposeLifecycleObserver = ExposeLifecycleObserver(this)

    fun attach(view: View) {
        // Repeat calls are ignored until detach clears treeObserver.
        if (treeObserver != null) return
        view.viewTreeObserver?.let {
            // A dead observer is not stored, so a later attach can retry.
            if (it.isAlive) {
                it.addOnGlobalLayoutListener(layoutListener)
                it.addOnScrollChangedListener(scrollListener)
                treeObserver = it
            }
        }
    }

    // 曝光入口：算可见比例 + 调防抖器 + 维护回调时间戳 + 触发 onExpose。
    fun checkExposure(isVisibleToUser: Boolean? = null) {
        val target = attachedView ?: return

        val debouncer = debouncer

        // 仅在已附着到窗口且未被显式标记为不可见时参与计算。
        val effectiveVisible =
            target.isAttachedToWindow
                && isVisibleToUser != false
        val resumed = lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == true

        // Example: a 200x100 view showing 200x60 gives 12000/20000 = 0.6, which passes 0.5.
        // Hidden, detached or not-resumed cases count as 0.
        val ratio: Float = if (!effectiveVisible || !target.isShown || !resumed) {
            0f
        } else {
            // Long multiplication avoids Int overflow, and a zero-size view gives ratio 0.
            val total = target.width.toLong() * target.height.toLong()
            if (total <= 0L || !target.getLocalVisibleRect(visibleRect)) {
                0f
            } else {
                val visibleArea =
                    visibleRect.width().coerceAtLeast(0).toLong() *
                        visibleRect.height().coerceAtLeast(0).toLong()
                visibleArea.toFloat() / total
            }
        }

        val now = debouncer.clock.invoke()
        val ratioVisible = ratio >= debouncer.exposeRatio
        // Set only when PendingRise turns into Exposed, and it alone triggers onExpose.
        var exposureTime: Long? = null

        when (debouncer.phase) {
            ExposeDebouncer.Phase.Idle -> {
                if (ratioVisible) {
                    debouncer.phase = ExposeDebouncer.Phase.PendingRise
                    debouncer.phaseStartTime = now
                }
            }

            ExposeDebouncer.Phase.PendingRise -> {
                val nextTime = debouncer.phaseStartTime + debouncer.exposeDelay
                // Example: a rise at t=1000 that is checked at 1300 meets the 300 ms delay and
                // exposes, even if the view has since dropped below half. In that case it moves
                // straight on to PendingFall.
                if (now - debouncer.phaseStartTime >= debouncer.exposeDelay) {
                    exposureTime = nextTime
                    debouncer.phase = ExposeDebouncer.Phase.Exposed
                    debouncer.phaseStartTime = now
                    if (!ratioVisible) {
                        debouncer.phase = ExposeDebouncer.Phase.PendingFall
                        debouncer.phaseStartTime = now
                    }
                } else if (!ratioVisible) {
                    debouncer.phase = ExposeDebouncer.Phase.Idle
                    debouncer.phaseStartTime = now
                }
            }

            ExposeDebouncer.Phase.Exposed -> {
                if (!ratioVisible) {
                    debouncer.phase = ExposeDebouncer.Phase.PendingFall
                    debouncer.phaseStartTime = now
                }
            }

            ExposeDebouncer.Phase.PendingFall -> {
                // After 500 ms below the threshold the phase returns to Idle, or restarts a full
                // rise wait if the view is visible again. Going back up within the window returns
                // to Exposed without a new onExpose.
                if (now - debouncer.phaseStartTime >= debouncer.hideDelay) {
                    debouncer.phase = ExposeDebouncer.Phase.Idle
                    debouncer.phaseStartTime = now
                    if (ratioVisible) {
                        debouncer.phase = ExposeDebouncer.Phase.PendingRise
                        debouncer.phaseStartTime = now
                    }
                } else if (ratioVisible) {
                    debouncer.phase = ExposeDebouncer.Phase.Exposed
                    debouncer.phaseStartTime = now
                }
            }
        }

        // A PendingRise entered in this call has phaseStartTime == now, so this branch only fires
        // when exposeDelay is 0.
        if (exposureTime == null && debouncer.phase == ExposeDebouncer.Phase.PendingRise) {
            val riseExpire = debouncer.phaseStartTime + debouncer.exposeDelay
            if (now - debouncer.phaseStartTime >= debouncer.exposeDelay) {
                exposureTime = riseExpire
                debouncer.phase = ExposeDebouncer.Phase.Exposed
                debouncer.phaseStartTime = now
            }
        }

        // Only the two pending phases have a deadline that needs a timer.
        val callbackTime = when (debouncer.phase) {
            ExposeDebouncer.Phase.PendingRise ->
                debouncer.phaseStartTime + debouncer.exposeDelay

            ExposeDebouncer.Phase.PendingFall ->
                debouncer.phaseStartTime + debouncer.hideDelay

            else -> null
        }
        // The timer is posted again only when the deadline changes, so repeated checks don't keep
        // pushing it back.
        if (callbackTime != pendingCallbackTime) {
            handler.removeCallbacks(checkRunnable)
            pendingCallbackTime = callbackTime
            // The delay comes from a fresh clock read and is clamped at 0, so an overdue deadline
            // runs at once.
            callbackTime?.let { trigger ->
                handler.postDelayed(
                    checkRunnable,
                    (trigger - clock.invoke()).coerceAtLeast(0L)
                )
            }
        }

        if (exposureTime != null) {
            // The timer is already scheduled before this point, so an exception from onExpose is
            // swallowed without affecting it.
            runCatching {
                onExpose.invoke()
            }
        }
    }

    fun detach() {
        handler.removeCallbacks(checkRunnable)
        pendingCallbackTime = null
        attachedView?.let {
            it.removeOnAttachStateChangeListener(attachListener)
        }
        // treeObserver is cleared first, and listener removal is skipped on a dead observer.
        treeObserver?.let { observer ->
            treeObserver = null
            if (observer.isAlive) {
                observer.removeOnGlobalLayoutListener(layoutListener)
                observer.removeOnScrollChangedListener(scrollListener)
            }
        }
        lifecycle?.removeObserver(lifecycleObserver)
        attachedView = null
        lifecycle = null
        // 重置防抖器状态
        debouncer.phase = ExposeDebouncer.Phase.Idle
        debouncer.phaseStartTime = 0L
    }

    private companion object {
        /**
         * Half the area must be visible, showing must hold for 300 ms and hiding for 500 ms.
         */
        const val EXPOSE_RATIO = 0.5f

        const val EXPOSE_DELAY = 300L

        const val HIDE_DELAY = 500L
    }
}
