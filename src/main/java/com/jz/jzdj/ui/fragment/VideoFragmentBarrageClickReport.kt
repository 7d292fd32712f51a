/*
 * Fills an event's parameters with the current recommendation's theater_id and parent_id, each 0
 * when no recommendation is set, and the danmaku item's text under bullet_screen.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventLogger.EventParams
import com.kuaishou.akdanmaku.data.DanmakuItem

class VideoFragmentBarrageClickReport(
    private val fragment: VideoFragment,
    private val item: DanmakuItem
) : Function1<EventParams, Unit> {

    override fun invoke(it: EventParams) {
        it.apply {
            put(fragment.currentRecommend?.theater_id ?: 0, "theater_id")
            put(fragment.currentRecommend?.parent_id ?: 0, "theater_parent_id")
            put(item.data.content, "bullet_screen")
        }
    }

}
