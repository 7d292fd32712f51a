// Stand-in for the danmaku library (com.kuaishou.akdanmaku), which is not served: one danmaku as
// the app hands it to the player. mode 1 rolls right to left, 4 sits at the bottom, 5 at the top;
// textColor is an ARGB int (-1 is white); danmakuStyle picks a renderer of a TypedDanmakuRenderer.
package com.kuaishou.akdanmaku.data

data class DanmakuItemData(
    val danmakuId: Long,
    val position: Long,
    val content: String,
    val mode: Int,
    val textSize: Int,
    val textColor: Int,
    val score: Int,
    val danmakuStyle: Int,
    val rank: Int,
    val userId: Long,
    val mergedType: Int,
)
