/*
 * Detects a showing dialog over a fragment that hosts the guide overlay and reports it at most
 * once. A Watcher holds the shared state; its lifecycle callbacks, attach listener and polling
 * task all call into it, and the dispatched flag lets only the first detection run onShown.
 * dispose unregisters everything and clears the weak references.
 */
package com.jz.jzdj.collectwelfare.dialog

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.jz.jzdj.collectwelfare.ui.CollectWelfareGuideOverlayView
import focus.WindowFocusListener
import java.lang.ref.WeakReference
import java.util.WeakHashMap

/**
 * 监听 [CollectWelfareGuideOverlayView] 所属 Fragment 的弹窗显示情况, 并以唯一一次 onShown 回调提交.
 */
object CollectWelfareDialogProbe {

    // 每个 View 对应的 Watcher
    val watchers = WeakHashMap<View, Watcher>()

    /**
     * Checks the fragment's child manager, then the activity's; a fragment without an activity
     * reports false.
     */
    fun hasVisibleDialog(fragment: Fragment): Boolean {
        val activity = fragment.activity ?: return false
        return hasShowingDialog(fragment.childFragmentManager, 1) ||
            hasShowingDialog(activity.supportFragmentManager, 1)
    }

    // 递归查找正在显示的 DialogFragment, 最多查找 8 层
    fun hasShowingDialog(fm: FragmentManager, depth: Int): Boolean {
        // Depth starts at 1, so at most 8 nested manager levels are searched. Any child with a
        // showing dialog counts, but the search only descends into added children.
        if (depth > 8) return false
        return fm.fragments.any { child ->
            (child as? DialogFragment)?.dialog?.isShowing == true ||
                (child.isAdded && hasShowingDialog(child.childFragmentManager, depth + 1))
        }
    }

    /**
     * The fragment and the view are held weakly; the managers and onShown are held strongly.
     */
    class Watcher(
        fragment: Fragment,
        overlayView: CollectWelfareGuideOverlayView,
        val childManager: FragmentManager,
        val activityManager: FragmentManager,
        val onShown: () -> Unit
    ) {
        val fragmentRef: WeakReference<Fragment> =
            WeakReference(fragment)
        val viewRef: WeakReference<View> =
            WeakReference(overlayView)
        var viewTreeObserver: ViewTreeObserver? = null
        val handler: Handler = Handler(Looper.getMainLooper())
        var disposed: Boolean = false
        /**
         * Once disposed, all work stops; dispatched records that onShown has already run.
         */
        var dispatched: Boolean = false

        val lifecycleCallbacks = WatcherLifecycleCallbacks(this)

        val windowFocusListener = WindowFocusListener(this)

        val pollTask = DialogPollTask(this)

        val attachListener = ViewAttachListener(this)

        fun notifyShown() {
            if (disposed || dispatched) return
            dispatched = true
            handler.removeCallbacks(pollTask)
            runCatching { onShown.invoke() }  // 回调中的异常不向外抛出
        }

        fun dispose() {
            if (disposed) return
            disposed = true
            handler.removeCallbacks(pollTask)
            childManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
            activityManager.unregisterFragmentLifecycleCallbacks(lifecycleCallbacks)
            viewRef.get()?.removeOnAttachStateChangeListener(attachListener)
            // Clears the field before removing, and skips removal on a dead observer, which throws
            // when used.
            viewTreeObserver?.let { observer ->
                viewTreeObserver = null
                if (observer.isAlive) {
                    observer.removeOnWindowFocusChangeListener(windowFocusListener)
                }
            }
            viewRef.clear()
            fragmentRef.clear()
        }
    }
}
