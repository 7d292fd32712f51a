package com.jz.jzdj.ui.activity.shortvideo

import android.view.View
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class TryUnlockClick(
    private val activity: ShortVideoActivity2
) : Function4<View, Int, Int, Int, Unit> {
    override fun invoke(view: View, theaterId: Int, dramaIndex: Int, parentNum: Int) {
        // The try-unlock click is reported before the VIP-click timer starts, the same timer
        // ChargeTheaterClick uses without ad unlock.
        EventTracker.report("page_drama_detail_try_unlock_click", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_CLICK, TryUnlockClickReport(activity, theaterId, parentNum))
        activity.startOpenVipClickTimer()
    }
}
