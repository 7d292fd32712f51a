package com.jz.jzdj.ui.activity

import com.jz.jzdj.app.player.lastplay.LastPlayHelper
import com.jz.jzdj.data.response.JSBean
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.base_module.router.RouterJump
import com.lib.dsbridge.bridge.wendu.dsbridge.CompletionHandler

// Resumes the last played theater, or opens the theater tab when there is none.
suspend fun WebviewJSBindHelper.checkLastPlay(
    callback: CompletionHandler<String>?,
) {
    // The saved duration is passed as the play position, so playback resumes where it stopped.
    val lastPlayInfo = LastPlayHelper.getLastPlayInfo()

    if (lastPlayInfo != null) {
        ShortVideoActivity2.routeToPlayDetail(
            lastPlayInfo.theaterId,
            theaterNum = lastPlayInfo.theaterNum,
            fromType = 17,
            duration = lastPlayInfo.duration
        )

        callback?.complete(JSBean.success("go_play"))
    } else {
        val context = getOwnerActivity()
        // Without an owner context the theater tab can't be opened, so the page gets a failure
        // reply.
        if (context == null) {
            callback?.complete(JSBean.fail())
            return
        }
        RouterJump.toMainTab(context, MainActivity.MainTab.PAGE_THEATER.type)

        callback?.complete(JSBean.success("go_theater"))
    }
}
