/*
 * Shows a text tag in a TextView and hides it after a 5000 ms countdown that runs in the owner's
 * lifecycleScope in 100 ms ticks. show always restarts the full duration. showForItem does the
 * same, but only once per item key and only when autoHide is false. All three countdown launchers
 * share remainingMs, so pauseCountdown followed by startCountdown carries on with the time left.
 * countdownFinished is set only in autoHide mode, when a countdown started by show or
 * startCountdown runs out.
 */
package com.jz.jzdj.ui.widget

import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class VirtualTagController(
    private val lifecycleOwner: LifecycleOwner,
    private val autoHide: Boolean
) {

    private var tagView: TextView? = null
    private var currentId: Int = -1
    /**
     * Item keys already shown by showForItem; only reset clears them.
     */
    private val shownKeys = HashSet<String>()
    private var countdownJob: Job? = null
    /**
     * Each tick takes tickMs off this value, so pausing after 23 ticks leaves 2700 ms to run
     * later.
     */
    private var remainingMs: Long = defaultDurationMs
    /**
     * Only ever set to true in this class.
     */
    var countdownFinished: Boolean = false
        private set

    /** Whether the tag is on screen now. */
    val isShown: Boolean get() = tagView?.visibility == View.VISIBLE

    /** The view the tag shows in, once set. */
    val contentView: View? get() = tagView

    /** Set by the page when a tag that was showing got taken away by a page change. */
    var isLocked: Boolean = false

    fun setTagView(view: TextView?) {
        // A new view replaces the old one without touching a running countdown.
        if (tagView !== view) {
            tagView = view
        }
    }

    fun reset() {
        shownKeys.clear()
        cancelCountdown()
        tagView?.visibility = View.GONE
    }

    fun show(text: String?) {
        tagView?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
        remainingMs = defaultDurationMs
        // Cancelling first means only one loop decrements remainingMs at a time.
        cancelCountdown()
        // With the defaults the loop runs 50 delays of 100 ms. lifecycleScope cancels it if the
        // owner is destroyed.
        countdownJob = lifecycleOwner.lifecycleScope.launch {
            while (remainingMs > 0) {
                delay(tickMs)
                remainingMs -= tickMs
            }
            tagView?.visibility = View.GONE
            if (autoHide) countdownFinished = true
        }
    }

    /** 按集维度展示标签：每集只显示一次 */
    fun showForItem(itemKey:String,text: String?) {
        // In autoHide mode per-item display does nothing and leaves the tag as it is.
        if (autoHide) return
        if (text.isNullOrEmpty()) {
            cancelCountdown()
            tagView?.visibility = View.GONE
            return
        }
        // A key seen before hides the tag instead of showing it again.
        if (shownKeys.contains(itemKey)) {
            cancelCountdown()
            tagView?.visibility = View.GONE
            return
        }
        shownKeys.add(itemKey)
        tagView?.apply {
            this.text = text
            visibility = View.VISIBLE
        }
        remainingMs = defaultDurationMs
        cancelCountdown()
        countdownJob = lifecycleOwner.lifecycleScope.launch {
            while (remainingMs > 0) {
                delay(tickMs)
                remainingMs -= tickMs
            }
            // Unlike show, this countdown never sets countdownFinished.
            tagView?.visibility = View.GONE
        }
    }

    /** Stops the countdown where it is; startCountdown goes on from the time left. */
    fun pauseCountdown() {
        cancelCountdown()
    }

    private fun cancelCountdown() {
        countdownJob?.cancel()
        countdownJob = null
    }

    fun startCountdown() {
        // Resumes only a visible tag. A finished time hides it at once, and in autoHide mode marks
        // the countdown finished.
        val view = tagView ?: return
        if (view.visibility != View.VISIBLE) return
        if (remainingMs <= 0) {
            view.visibility = View.GONE
            if (autoHide) countdownFinished = true
            return
        }
        // Returning when a job is still active stops repeated calls from starting a second loop.
        if (countdownJob?.isActive == true) return
        cancelCountdown()
        countdownJob = lifecycleOwner.lifecycleScope.launch {
            while (remainingMs > 0) {
                delay(tickMs)
                remainingMs -= tickMs
            }
            tagView?.visibility = View.GONE
            if (autoHide) countdownFinished = true
        }
    }

    private companion object {
        const val tickMs = 100L
        const val defaultDurationMs = 5000L
    }
}
