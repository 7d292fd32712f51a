/*
 * Opens the barrage report dialog on the fragment's childFragmentManager for one barrage. It
 * passes the current bean's parent_id, num and theater_id, each 0 when there is no current bean,
 * and the barrage text.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.kuaishou.akdanmaku.data.DanmakuItem

class AiVideoBarrageSendBlock(private val fragment: AiVideoFragment, private val item: DanmakuItem) : Function0<Unit> {
    override fun invoke() {
        fragment.barrageController.showBarrageReportDialog(
            fragment.childFragmentManager,
            fragment.currentBean?.parent_id ?: 0,
            fragment.currentBean?.num ?: 0,
            fragment.currentBean?.theater_id ?: 0,
            item.data.content,
        )
    }

}
