/*
 * Sends the current theater id, episode number, cover URL and title to
 * PlayerNotificationManager.updateState, passing null for any missing detail or item.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager

private class UpdateNotificationAction(
    private val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        PlayerNotificationManager.updateState(
            activity.theaterDetail?.id,
            activity.currentItem?.num,
            activity.theaterDetail?.cover_url,
            activity.theaterDetail?.title
        )
    }
}
