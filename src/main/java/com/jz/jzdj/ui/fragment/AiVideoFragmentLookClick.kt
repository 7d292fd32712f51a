/*
 * Opens the play detail screen for a tapped video after logging the click; a null bean does
 * nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class AiVideoFragmentLookClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean?) -> Unit {
    override fun invoke(bean: RecommendVideoBean?) {
        bean?.let {
            EventLogger.report(
                "page_recommand_click_look_drama",
                "page_ai_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {

            }
            // Only kind 2 passes its episode number and playback position; other kinds pass 0 for
            // both.
            val episodesNumber = if (it.kind == 2) it.num else 0
            // The position is divided by 1000, so 65400 becomes 65.
            val playTime = if (it.kind == 2) {
                (fragment.playStatusManager.getPlaybackPosition() / 1000)
            } else 0
            // The second argument is 62 when num is nonzero, else 2, and a null title becomes an
            // empty string.
            ShortVideoActivity2.openPlayDetail(
                it.parent_id,
                if (it.num != 0) 62 else 2,
                it.title ?: "",
                it.material_id.toString(),
                episodesNumber,
                playTime,
            )
        }
    }
}
