/*
 * Builds a lambda that makes a fresh ReportInfo each time it runs, so theater, user group and
 * episode are read when the ad reports, not when the lambda is built.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.ui.activity.shortvideo.VideoDetailAdHelper.ReportInfo

//广告
internal fun ShortVideoActivity2.adModuleCallback(dramaId: Int): Function0<ReportInfo> = {
    VideoDetailAdHelper.ReportInfo().apply {
        // Uses the activity's own theaterId while theaterDetail or its id is still null.
        theaterId = (theaterDetail?.id ?: this@adModuleCallback.theaterId).toString()
        userGroup = viewModel.theaterCountEvent.value
        episodeId = dramaId
    }
}
