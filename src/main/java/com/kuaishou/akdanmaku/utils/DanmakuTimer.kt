/*
 * Keeps a playback clock in nanoseconds that only moves when step() is called. start() sets the
 * clock, the speed factor and the frame reference and unpauses it. Each step() adds the real or
 * given elapsed time, scaled by factor, unless paused.
 */
package com.kuaishou.akdanmaku.utils

class DanmakuTimer {
    private var currentNanoTime = 0L
    val currentTimeMs get() = currentNanoTime / 1_000_000
    var paused = true
    var factor = 1.0f

    var lastFrameTime: Long = 0
        private set

    var deltaTimeSeconds: Float = 0f

    /**
     * With no arguments this resumes from the current clock time and factor.
     */
    fun start(timeMs: Long = currentTimeMs, factor: Float = this.factor) {
        paused = false
        currentNanoTime = timeMs * 1_000_000
        this.factor = factor
        lastFrameTime = getSystemTime()
    }

    fun step(deltaTimeSeconds: Float? = null) {
        val currentFrameTime = getSystemTime()
        // A paused step adds 0 but still moves lastFrameTime, so resuming doesn't jump; e.g. a
        // given 0.016 s at factor 2 adds about 32,000,000 ns.
        val frameTimeDeltaInNano = ((if (paused) 0L else
            (deltaTimeSeconds?.let { (it * 1_000_000_000).toLong() } ?: (currentFrameTime - lastFrameTime))) * factor).toLong()
        currentNanoTime += frameTimeDeltaInNano
        this.deltaTimeSeconds = frameTimeDeltaInNano / 1_000_000_000f
        lastFrameTime = currentFrameTime
    }

     companion object {
        private fun getSystemTime(): Long {
            return System.nanoTime()
        }
    }
}
