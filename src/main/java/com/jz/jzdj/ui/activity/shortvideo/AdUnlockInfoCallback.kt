/*
 * Handles an ad-unlock request from the unlock view: it stores the episode's unlock parameters on
 * the activity, then opens the ad for the locked-video case.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.ui.view.TheaterUnlockView
import app.player.UnlockTheaterAdBean as TheaterUnlockAdBean
import utils.logWarn

val ShortVideoActivity2.adUnlockInfoCallback: Function5<TheaterUnlockView, Int, Int, Int, Int, Unit>
    get() = { view, reportId, dramaId, dramaNum, unlockNum ->
        adUnlockParams = TheaterUnlockAdBean(reportId, dramaId, dramaNum, unlockNum)
        logWarn(
            "看广告 parentId:$reportId dramaid:$dramaId dramaNum:$dramaNum unlockNum$unlockNum",
            "okhttp.log."
        )
        adHelper.UDP = adModuleCallback(dramaId)
        showGroMoreAd(PlayPageFromType.VIDEO_LOCKED)
    }
