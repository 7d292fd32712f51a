/*
 * Decides whether one bound View counts as exposed and calls onExpose on each change from not
 * exposed to exposed. A view counts as exposed when it is attached and shown, its lifecycle is at
 * least RESUMED, and its visible share of area reaches exposeRatio. bind stores the helper in the
 * view's tag and registers attach, layout, scroll, lifecycle and optional AppBarLayout offset
 * listeners. Each of these events leads to checkExposure, which recomputes the state through
 * ExposureChecker and writes it to _isExpose. The setter of _isExpose runs the delayed callback,
 * and unbind, also triggered by detach, removes all listeners and resets the state.
 */
package com.jz.jzdj.log.expose

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.children
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.appbar.AppBarLayout
import com.jz.dldj.R
import com.lib.common.ext.mainScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ExposeEventHelper(
    private val exposeRatio: Float = 0.7f,
    private val listenAppBar: Boolean = false,
    private var onExpose: (() -> Unit)? = null,
) {
    private var view: View? = null
    private var lifecycle: Lifecycle? = null
    private var exposeJob: Job? = null
    private var appBarLayout: AppBarLayout? = null
    private var lastScrollTime = 0L
    private var scrollJob: Job? = null
    /**
     * Acts only when the value changes. A change from false to true starts a job that calls
     * onExpose after exposeDelayMillis, and a change from true to false cancels that job if it is
     * still pending, so a view that stays exposed for less than the delay never reports. The field
     * is written last, after the job is handled.
     */
    var _isExpose = false
        set(value) {
            if (field == value) return
            if (!field && value) {
                if (exposeDelayMillis > 0L) {
                    exposeJob = mainScope.launch {
                        delay(exposeDelayMillis)
                        exposeJob = null
                        onExpose?.invoke()
                    }
                } else {
                    onExpose?.invoke()
                }
            } else {
                if (exposeJob?.isActive == true) {
                    exposeJob?.cancel()
                    exposeJob = null
                }
            }
            field = value
        }

    /**
     * Since this is 100, the delayed branch of the _isExpose setter is the one taken.
     */
    private val exposeDelayMillis = 100L
    /**
     * A single Rect is reused as the output of getLocalVisibleRect, so events allocate nothing.
     */
    private val visibleRect = Rect()
    private val scrollIntervalMillis = 100

    fun bind(
        view: View,
        owner: LifecycleOwner? = null,
        onExpose: (() -> Unit)? = null,
    ) {
        // Binding the same view again does nothing, so the exposed state and any pending callback
        // survive repeated binds.
        if (this.view == view)
            return
        val lifecycle = owner?.lifecycle
        if (this.view != null) {
            unbind()
        }
        // Another helper may still be stored in this view's tag, for example from a recycled item,
        // and it is unbound so that its listeners stop firing.
        val helper = view.getTag(R.id.viewExposureHelperListenerHolder) as? ExposeEventHelper
        helper?.unbind()
        this.view = view
        this.lifecycle = lifecycle
        // A null argument keeps the callback given to the constructor or to an earlier bind.
        this.onExpose = onExpose ?: this.onExpose
        view.setTag(R.id.viewExposureHelperListenerHolder, this)
        // Resetting to false lets the checkExposure below fire onExpose again for the new view.
        _isExpose = false
        view.addOnAttachStateChangeListener(attachListener)
        // The attach callback only fires on a future attach, so an already attached view is
        // registered by hand.
        if (view.isAttachedToWindow) {
            attachListener.onViewAttachedToWindow(view)
        }
        checkExposure()
    }

    private val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
            v.viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
            lifecycle?.addObserver(lifecycleObserver)
            if (listenAppBar) {
                findAppBarLayout(v)?.addOnOffsetChangedListener(appbarOffsetListener)
            }
        }

        override fun onViewDetachedFromWindow(v: View) {
            // Detaching removes everything, so a view that is attached again must be bound again.
            unbind()
        }
    }

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        checkExposure()
    }

    /**
     * Throttles checks to one per 100 ms. The first event, or any event more than 100 ms after the
     * last immediate check, runs at once. Otherwise one job is scheduled for the remaining time:
     * an event 40 ms after the last check runs its check 60 ms later. Events that arrive while
     * that job is pending are dropped.
     */
    private val scrollChangedListener = object : ViewTreeObserver.OnScrollChangedListener {
        override fun onScrollChanged() {
            val currentTime = System.currentTimeMillis()
            val delta = currentTime - lastScrollTime
            if (scrollJob?.isActive == true) return
            if (lastScrollTime == 0L || delta > scrollIntervalMillis) {
                lastScrollTime = System.currentTimeMillis()
                checkExposure()
            } else {
                scrollJob = mainScope.launch {
                    delay(scrollIntervalMillis - delta)
                    scrollJob = null
                    checkExposure()
                }
            }
        }
    }

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) {
            checkExposure()
        }

        // When paused, the owner is below RESUMED, so the check yields false and cancels a pending
        // callback. A later resume can report the view again.
        override fun onPause(owner: LifecycleOwner) {
            checkExposure()
        }
    }

    /**
     * Lazy so that the same instance is both added and removed.
     */
    private val appbarOffsetListener by lazy {
        AppBarOffsetListener()
    }

    // 解绑事件监听器
    fun unbind() {
        // Runs first, while the references still exist, so any pending expose job is cancelled.
        _isExpose = false
        view?.removeOnAttachStateChangeListener(attachListener)
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(globalLayoutListener)
        view?.viewTreeObserver?.removeOnScrollChangedListener(scrollChangedListener)
        view?.setTag(R.id.viewExposureHelperListenerHolder, null)
        lifecycle?.removeObserver(lifecycleObserver)
        if (listenAppBar) {
            view?.let {
                findAppBarLayout(it)?.removeOnOffsetChangedListener(appbarOffsetListener)
            }
        }
        view = null
        lifecycle = null
        appBarLayout = null
        lastScrollTime = 0L
        scrollJob?.cancel()
        scrollJob = null
    }

    /**
     * Returns the cached result when there is one. Otherwise it walks up to the nearest
     * CoordinatorLayout and takes its first direct AppBarLayout child. Only a non-null result is
     * cached, and unbind clears it.
     */
    fun findAppBarLayout(view: View): AppBarLayout? {
        appBarLayout?.let { return it }
        var parent = view.parent as? ViewGroup
        while (parent != null && parent !is CoordinatorLayout) {
            parent = parent.parent as? ViewGroup
        }
        val coordinatorLayout = parent as? CoordinatorLayout
        // 获取第一个AppBarLayout
        val appBar = coordinatorLayout?.children?.filterIsInstance<AppBarLayout>()?.firstOrNull()
        if (appBar != null) {
            appBarLayout = appBar
        }
        return appBar
    }

    /**
     * Passing false forces a not-exposed result. Passing null or true leaves the decision to the
     * other checks.
     */
    fun checkExposure(checkVisibility: Boolean? = null) {
        _isExpose = ExposureChecker.isExposed(
            view,
            exposeRatio,
            lifecycle,
            visibleRect,
            checkVisibility
        )
    }

    private inner class AppBarOffsetListener : AppBarLayout.OnOffsetChangedListener {
        override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
            checkExposure()
        }
    }

    object ExposureChecker {
        // 暴露百分比计算
        fun isExposed(
            view: View?,
            exposeRatio: Float,
            lifecycle: Lifecycle?,
            rect: Rect? = null,
            checkVisibility: Boolean? = null,
        ): Boolean {
            if (view == null) return false
            if (!view.isAttachedToWindow
                || (checkVisibility != null && !checkVisibility)
                || !view.isShown
                || lifecycle?.currentState?.isAtLeast(Lifecycle.State.RESUMED) == false
            ) return false
            val visibleRect = rect ?: Rect()
            // Returns false when the view is fully clipped. For a 200×100 view with a 200×70
            // visible part, 14000/20000 = 0.7, which is exposed at the default ratio. A zero-size
            // view gives 0/0 = NaN, which compares as false.
            if (view.getLocalVisibleRect(visibleRect)) {
                val visibleArea = visibleRect.width() * visibleRect.height()
                val totalArea = view.width * view.height
                return (visibleArea.toFloat() / totalArea.toFloat()) >= exposeRatio
            }
            return false
        }
    }
}
