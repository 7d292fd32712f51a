// Stand-in for the danmaku library's renderers (com.kuaishou.akdanmaku), which are not served.
package com.kuaishou.akdanmaku.render

import android.graphics.Canvas
import com.kuaishou.akdanmaku.DanmakuConfig
import com.kuaishou.akdanmaku.data.DanmakuItem

interface DanmakuRenderer {
    /** Sets the item's width and height. */
    fun measure(item: DanmakuItem, config: DanmakuConfig)

    /** Draws the item with its top-left corner at (x, y). */
    fun draw(item: DanmakuItem, canvas: Canvas, x: Float, y: Float, config: DanmakuConfig)
}

/** Hands each item to the renderer registered for its danmakuStyle, else to [default]. */
class TypedDanmakuRenderer(
    private val default: DanmakuRenderer,
    vararg typed: Pair<Int, DanmakuRenderer>,
) : DanmakuRenderer {
    private val renderers = mapOf(*typed)

    private fun of(item: DanmakuItem) = renderers[item.data.danmakuStyle] ?: default

    override fun measure(item: DanmakuItem, config: DanmakuConfig) = of(item).measure(item, config)

    override fun draw(item: DanmakuItem, canvas: Canvas, x: Float, y: Float, config: DanmakuConfig) =
        of(item).draw(item, canvas, x, y, config)
}
