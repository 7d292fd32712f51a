/*
 * Fills event parameters for a barrage report with the current bean's theater_id and parent_id,
 * using 0 for each when there is no current bean, plus the barrage text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventLogger
import com.kuaishou.akdanmaku.data.DanmakuItem

class AiVideoBarrageReportBlock(private val fragment: AiVideoFragment, private val item: DanmakuItem) : Function1<EventLogger.EventParams, Unit> {
    override fun invoke(params: EventLogger.EventParams) {
        params.put(fragment.currentBean?.theater_id ?: 0, "theater_id")
        params.put(fragment.currentBean?.parent_id ?: 0, "theater_parent_id")
        params.put(item.data.content, "bullet_screen")
    }
}
