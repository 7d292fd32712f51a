/*
 * Opens the report dialog for one barrage item with the theater, episode number, current item id
 * (0 if there is none) and the item's text.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.kuaishou.akdanmaku.data.DanmakuItem

/**
 * 显示弹幕举报弹窗
 */
internal fun ShortVideoActivity2.showBarrageReportPop(item: DanmakuItem) {
    barrageController.showBarrageReportDialog(supportFragmentManager, theaterId, theaterNum, currentItem?.id ?: 0, item.data.content)
}
