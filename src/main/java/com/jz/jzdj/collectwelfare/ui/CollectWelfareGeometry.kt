package com.jz.jzdj.collectwelfare.ui

object CollectWelfareGeometry {
    enum class Side {
        LEFT,
        RIGHT
    }

    enum class Gesture {
        CLICK,
        DRAG,
        NONE
    }

    data class DragArea(
        val top: Int,
        val bottom: Int,
        val width: Int,
        val pendantSize: Int,
        val margin: Int
    )

    // Start of a span of length [span] centered inside [extent] from [origin]; the offset is rounded down.
    fun centerInSpan(origin: Int, extent: Int, span: Int): Int {
        /**
         * Long math avoids Int overflow, and floorDiv rounds negatives down: extent 64, span 74
         * gives offset -10, start origin - 5.
         */
        val offset = (extent - span).toLong()
        return (origin + Math.floorDiv(offset, 2L).toInt())
    }
}
