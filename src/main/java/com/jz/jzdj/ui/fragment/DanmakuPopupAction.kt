/*
 * Callback that opens the barrage report dialog for one danmaku item in the fragment's child
 * fragment manager.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.kuaishou.akdanmaku.data.DanmakuItem
import kotlin.jvm.functions.Function0

internal class DanmakuPopupAction(private val fragment: VideoFragment, private val item: DanmakuItem) :
    Function0<Unit> {
    override fun invoke() {
        // With no current recommend, parent_id, num and theater_id are each sent as 0.
        fragment.barrageController.showBarrageReportDialog(
            fragment.childFragmentManager,
            fragment.currentRecommend?.parent_id ?: 0,
            fragment.currentRecommend?.num ?: 0,
            fragment.currentRecommend?.theater_id ?: 0,
            item.data.content
        )
    }
}
