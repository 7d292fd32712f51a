/*
 * Opens the barrage report dialog for one danmaku in the fragment's child fragment manager. It
 * passes the current bean's parent id, episode number and theater id, each falling back to 0 with
 * no current bean.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.kuaishou.akdanmaku.data.DanmakuItem

internal class AiVideoFragmentDanmakuReportDialog(
    private val fragment: AiVideoFragment,
    private val item: DanmakuItem
) : () -> Unit {
    override fun invoke() {
        fragment.barrageController.showBarrageReportDialog(
            manager = fragment.childFragmentManager,
            theaterParentId = fragment.currentBean?.parent_id ?: 0,
            theaterNum = fragment.currentBean?.num ?: 0,
            theaterId = fragment.currentBean?.theater_id ?: 0,
            barrageContent = item.data.content
        )
    }
}
