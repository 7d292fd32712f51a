/*
 * Holds the thresholds and the mutable phase for exposure debouncing, which
 * CollectWelfareExposeTracker advances itself.
 */
package com.jz.jzdj.collectwelfare.state

// 曝光防抖器：出现需持续 exposeDelay、消失需持续 hideDelay，避免高频回调抖动。
internal class ExposeDebouncer(
    val exposeRatio: Float,
    exposeDelay: Long,
    hideDelay: Long,
    val clock: () -> Long,
) {
    enum class Phase {
        Idle,
        PendingRise,
        Exposed,
        PendingFall,
    }

    /**
     * Negative delays are clamped to 0.
     */
    val exposeDelay: Long = if (exposeDelay < 0) 0 else exposeDelay
    val hideDelay: Long = if (hideDelay < 0) 0 else hideDelay
    var phase = Phase.Idle
    var phaseStartTime = 0L
}
