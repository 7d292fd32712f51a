// Stand-in for the danmaku library's player (com.kuaishou.akdanmaku), which is not served. It keeps
// the items sorted by time, runs a DanmakuTimer (started, paused, sought and sped up with the
// video) and on every frame of the bound DanmakuView lays the due items out in lanes (rolling right
// to left over rollingDurationMs, or fixed at the top or bottom) and draws them with the renderer.
package com.kuaishou.akdanmaku.ui

import android.graphics.Canvas
import android.graphics.Point
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem
import com.kuaishou.akdanmaku.data.DanmakuItemData
import com.kuaishou.akdanmaku.render.DanmakuRenderer
import com.kuaishou.akdanmaku.utils.DanmakuTimer

class DanmakuPlayer(private val renderer: DanmakuRenderer) {
    private val timer = DanmakuTimer()
    private val items = ArrayList<DanmakuItem>()
    private val onScreen = ArrayList<DanmakuItem>()
    private var config = DanmakuConfig()
    private var view: DanmakuView? = null
    private var released = false

    val isPlaying: Boolean get() = !timer.paused && !released

    fun bindView(danmakuView: DanmakuView) {
        view?.takeIf { it !== danmakuView }?.player = null
        view = danmakuView
        danmakuView.player = this
        danmakuView.invalidate()
    }

    fun start(config: DanmakuConfig) {
        if (released) return
        this.config = config
        timer.start(timer.currentTimeMs, timer.factor)
        view?.invalidate()
    }

    companion object {
        /** The player's deferred task (TipRemoveRunnable's kind 2); the stand-in draws on each frame of its view, so it has nothing to do. */
        @JvmStatic
        fun a(player: DanmakuPlayer) {
        }
    }

    fun pause() {
        timer.step()
        timer.paused = true
    }

    /** Pauses and goes back to the start; the items stay. */
    fun stop() {
        pause()
        timer.start(0L, timer.factor)
        timer.paused = true
        relayout()
    }

    /** Drops every item, those on screen too. */
    fun clearAll() {
        items.clear()
        onScreen.clear()
        view?.invalidate()
    }

    fun seekTo(positionMs: Long) {
        val paused = timer.paused
        timer.start(positionMs, timer.factor)
        timer.paused = paused
        relayout()
    }

    fun updatePlaySpeed(speed: Float) {
        timer.step()
        timer.factor = speed
    }

    fun getCurrentTimeMs(): Long = timer.currentTimeMs

    fun send(data: DanmakuItemData) {
        val item = DanmakuItem(data)
        val index = items.indexOfFirst { it.data.position > data.position }.let { if (it < 0) items.size else it }
        items.add(index, item)
        view?.invalidate()
    }

    fun updateData(data: List<DanmakuItemData>) {
        items.clear()
        data.sortedBy { it.position }.mapTo(items) { DanmakuItem(it) }
        relayout()
    }

    fun updateConfig(config: DanmakuConfig) {
        this.config = config
        relayout()
    }

    fun getDanmakusAtPoint(point: Point): List<DanmakuItem> =
        onScreen.filter { it.rect.contains(point.x.toFloat(), point.y.toFloat()) }

    fun release() {
        pause()
        released = true
        items.clear()
        onScreen.clear()
        view?.player = null
        view = null
    }

    private fun relayout() {
        items.forEach { it.lane = -1 }
        onScreen.clear()
        config.dataFilter.forEach { it.reset() }
        view?.invalidate()
    }

    /** Lays out and draws the items due at the timer's time; true while frames must keep coming. */
    internal fun drawFrame(danmakuView: DanmakuView, canvas: Canvas): Boolean {
        timer.step()
        onScreen.clear()
        if (released || !config.visibility) return false
        val now = timer.currentTimeMs
        val duration = config.rollingDurationMs
        val width = danmakuView.width.toFloat()
        val scaledDensity = danmakuView.resources.displayMetrics.scaledDensity
        var lineHeight = 0f
        val laneTails = HashMap<Int, DanmakuItem>()
        for (item in items) {
            val elapsed = now - item.data.position
            if (elapsed < 0) break
            if (elapsed > duration || item.lane == -2) continue
            if (item.width < 0) {
                item.textSizePx = item.data.textSize * config.textSizeScale * scaledDensity
                renderer.measure(item, config)
            }
            if (lineHeight == 0f) lineHeight = item.height * 1.3f
            val lanes = maxOf(1, (danmakuView.height * config.screenPart / lineHeight).toInt())
            val x = if (item.data.mode == 1) width - elapsed.toFloat() / duration * (width + item.width)
            else (width - item.width) / 2
            if (item.lane == -1) {
                item.lane = if (config.dataFilter.any { it.filter(item.data, now) }) -2
                else (0 until lanes).firstOrNull { lane ->
                    val tail = laneTails[lane] ?: return@firstOrNull true
                    item.data.mode == 1 && tail.data.mode == 1 && tail.rect.right < x - lineHeight
                } ?: -2
                if (item.lane == -2) continue
            }
            val y = if (item.data.mode == 4) danmakuView.height - (item.lane + 1) * lineHeight
            else item.lane * lineHeight
            item.rect.set(x, y, x + item.width, y + item.height)
            laneTails[item.lane] = item
            renderer.draw(item, canvas, x, y, config)
            onScreen.add(item)
        }
        return isPlaying
    }
}
