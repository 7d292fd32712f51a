// Stand-in for the danmaku library (com.kuaishou.akdanmaku), which is not served: how danmaku are
// shown. screenPart is the share of the view's height that holds lanes; dataFilter drops items
// before they are laid out.
package com.kuaishou.akdanmaku

import com.kuaishou.akdanmaku.ecs.component.filter.DanmakuFilter

data class DanmakuConfig(
    val rollingDurationMs: Long = 7000L,
    val textSizeScale: Float = 1f,
    val screenPart: Float = 1f,
    val bold: Boolean = false,
    val visibility: Boolean = true,
    var dataFilter: List<DanmakuFilter> = emptyList(),
    var layoutFilter: List<DanmakuFilter> = emptyList(),
)
