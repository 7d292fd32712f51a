/*
 * Handles the watch-drama button. It reports the click, then routes to the play-detail screen with
 * source page 35, the video's parent id, title and material id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
     * 点击看剧回调
     */
    internal class LookClickAction(private val fragment: HotVideoListFragment) :
        (RecommendVideoBean?) -> Unit {
        override fun invoke(video: RecommendVideoBean?) {
            // A null video does nothing, not even the report.
            video?.let { recommend ->
                EventTracker.report("page_recommand_click_look_drama", "page_rank", ActionType.EVENT_TYPE_CLICK, HotVideoLookClickReport(recommend, fragment))

                // Only kind 2 carries over its episode number and playback position. Any other
                // kind opens with episode 0 and position 0.
                val isCrossTheater = recommend.kind == 2
                val num = if (isCrossTheater) recommend.num else 0
                // The player position is divided by 1000 for currentPlayPositionInSeconds, so a
                // position of 65000 passes 65.
                val currentTime =
                    if (isCrossTheater) fragment.playerEngine.getPlaybackPosition() / 1000 else 0
                ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
                    parentId = recommend.parent_id,
                    sourcePage = 35, // sourcePage
                    title = recommend.title, // title
                    materialId = recommend.material_id.toString(), // materialId
                    seriesNumber = num, // seriesNumber
                    currentPlayPositionInSeconds = currentTime// currentPlayPositionInSeconds
                )
            }
        }
    }
