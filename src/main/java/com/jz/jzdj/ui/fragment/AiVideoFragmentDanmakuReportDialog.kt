package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * Opens the report dialog for one danmaku. With no current bean, parent id, episode and theater id
 * all fall back to 0.
 */
internal class AiVideoFragmentDanmakuReportDialog(
    private val fragment: AiVideoFragment,
    private val item: DanmakuItem
) : () -> Unit {
    override fun invoke() {
        BarragePlayController.showBarrageReportDialog(
            barrageController = fragment.barrageController,
            fragmentManager = fragment.childFragmentManager,
            parentId = fragment.currentBean?.parent_id ?: 0,
            num = fragment.currentBean?.num ?: 0,
            theaterId = fragment.currentBean?.theater_id ?: 0,
            barrage = item.data.content
        )
    }
}
