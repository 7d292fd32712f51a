/*
 * Always calls obtainTheaterData, since the when matches the PLAY_PAGE constant against itself.
 */
package com.jz.jzdj.ui.viewmodel

import com.jz.jzdj.app.outlink.OutLinkReceiver
import com.jz.jzdj.app.outlink.OutLinkType

internal suspend fun loadData() {
    when (OutLinkType.PLAY_PAGE) {
        OutLinkType.PLAY_PAGE -> {
            OutLinkReceiver.theaterReceiver.obtainTheaterData()
        }
        else -> {}
    }
}
