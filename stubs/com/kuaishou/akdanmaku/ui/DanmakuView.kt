// Stand-in for the danmaku library's view (com.kuaishou.akdanmaku), which is not served: draws the
// frames of the DanmakuPlayer bound to it, asking for the next frame while the player runs.
package com.kuaishou.akdanmaku.ui

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.view.View

class DanmakuView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : View(context, attrs, defStyleAttr) {

    var player: DanmakuPlayer? = null

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (player?.drawFrame(this, canvas) == true) postInvalidateOnAnimation()
    }
}
