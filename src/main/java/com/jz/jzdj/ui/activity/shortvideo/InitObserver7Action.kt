/*
 * Tries to unlock the current episode with K coins when it cannot be watched. The purchase is
 * requested only if the user's balance covers the unlock cost.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.lib.base_module.User

suspend fun InitObserver7Action(activity: ShortVideoActivity2) {
    // 1. 获取当前剧集详情和当前集数信息
    val detail = activity.theaterDetail ?: return
    val info = activity.currentItem ?: return

    // 2. 检查是否可播放，如果不可播放则处理K币解锁
    if (!canWatchTheater(detail, info.num)) {
        val user = User.get()
        val userKb = user?.totalKB ?: 0  // 用户持有的K币金额

        // 2.1 检查用户K币是否足够解锁当前集数
        val kbCost = detail.kb_data?.kbUnlockCost ?: 0
        if (userKb >= kbCost) {
            // 2.2 购买当前集数
            activity.viewModel.buyTheaterByKb(
                kbTheaterId = detail.id,    // 当前剧集ID
                count = info.id,          // 当前集数信息ID
                videoSync = false
            )
        }
    }
}
