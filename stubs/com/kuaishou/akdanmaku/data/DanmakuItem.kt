// Stand-in for the danmaku library (com.kuaishou.akdanmaku), which is not served: a danmaku on
// screen, with the bounds it was last drawn in.
package com.kuaishou.akdanmaku.data

import android.graphics.RectF

class DanmakuItem(val data: DanmakuItemData) {
    /** Where the item was last drawn, in the view's coordinates. */
    val rect = RectF()

    /** Measured width and height, set once by the renderer. */
    var width = -1f
    var height = 0f

    /** Text size in pixels, set by the player from the data's size in sp. */
    var textSizePx = 0f

    /** The lane the item was placed in, -1 until placed; -2 when there was no room. */
    var lane = -1
}
