/*
 * Routes a tapped video to the ShortVideoActivity2 play-detail page after reporting the click; a
 * null bean does nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

/**
 * 点击回调：路由到 ShortVideoActivity2 短剧播放页。
 */
 class WatchAllClickAction(private val fragment: AiVideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(p1: RecommendVideoBean?) {
            val bean = p1
            val d = fragment
            if (bean != null) {
                EventTracker.report(
                    "page_ai_theater_watch_all_click",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_CLICK,
                    d.lookClickReport(bean)
                )

                // kind==2 时带上当前集数与播放进度（秒），否则都为 0
                val shortJumpNum: Int
                val shortJumpReqTime: Int
                if (bean.kind == 2) {
                    shortJumpNum = bean.num
                    // Milliseconds are truncated to whole seconds, e.g. 90500 becomes 90.
                    shortJumpReqTime = (d.playStatusManager.getPlaybackPosition() / 1000).toInt()
                } else {
                    shortJumpNum = 0
                    shortJumpReqTime = 0
                }
                // The mode depends only on num: num 0 gives 2, and any other value gives 62.
                val initialMode = if (bean.num != 0) {
                    62
                } else {
                    2
                }
                // A null title is passed as an empty string, and material_id is passed in its
                // string form.
                ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                    bean.parent_id,
                    initialMode,
                    bean.title ?: "",
                    bean.material_id.toString(),
                    shortJumpNum,
                    shortJumpReqTime,
                )
            }
    }
}
