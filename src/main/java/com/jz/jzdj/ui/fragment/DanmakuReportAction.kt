/*
 * Fills an event tracker parameter map for one danmaku item with the current video's theater_id
 * and parent_id, each 0 when there is no current recommend, plus the danmaku text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.log.EventTracker
import com.kuaishou.akdanmaku.data.DanmakuItem
import kotlin.jvm.functions.Function1

internal class DanmakuReportAction(private val fragment: VideoFragment, private val item: DanmakuItem) :
    Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(it: EventTracker.ParamMap) {
        it.putValue(fragment.currentRecommend?.theater_id ?: 0, "theater_id")
        it.putValue(fragment.currentRecommend?.parent_id ?: 0, "theater_parent_id")
        it.putValue(item.data.content, "bullet_screen")
    }
}
