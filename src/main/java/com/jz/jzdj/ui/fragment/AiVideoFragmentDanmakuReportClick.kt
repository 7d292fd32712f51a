/*
 * Fills the tracking parameters for a clicked danmaku with the current bean's theater and parent
 * ids, each 0 when there is no current bean, plus the danmaku text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class AiVideoFragmentDanmakuReportClick(
    private val fragment: AiVideoFragment,
    private val item: DanmakuItem
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(params: EventTracker.ParamMap) {
        params.putValue(fragment.currentBean?.theater_id ?: 0, "theater_id")
        params.putValue(fragment.currentBean?.parent_id ?: 0, "theater_parent_id")
        params.putValue(item.data.content, "bullet_screen") // 弹幕内容
    }
}
