/*
 * Marks whether a position comes from a remembered absolute top or a stored ratio.
 */
package com.jz.jzdj.collectwelfare.state

enum class PositionSource {
    /**
     * 位置来源于内存中记录的绝对顶部坐标。
     */
    MemoryAbsoluteTop,

    /**
     * 位置来源于存储的比例。
     */
    StoredRatio,
}
