/*
 * Opens the detail player for a clicked item after reporting a look-drama click event; a null bean
 * does nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2

internal class CreateAdapterLookClick(private val fragment: VideoFragment) : Function1<RecommendVideoBean?, Unit> {
    override fun invoke(bean: RecommendVideoBean?) {
        val d = fragment
        if (bean != null) {
            val onLookClick = OnLookClick(bean, d)
            EventTracker.report(
                "page_recommand_click_look_drama",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK,
                onLookClick
            )
            // Episode and progress stay 0 unless kind is 2. In that case episode is num and
            // progress is the playback position in whole seconds; for example, 83450 ms gives 83.
            var progress = 0
            var episode = 0
            if (bean.kind == 2) {
                episode = bean.num
                progress = d.playerEngine.getPlaybackPosition() / 1000
            }
            // A num of 0 selects scene 2; any other num, including a negative one, selects 36.
            val scene = if (bean.num == 0) 2 else 36
            ShortVideoActivity2.PlayDetailRouter.openPlayDetail(
                bean.parent_id,
                scene,
                bean.title ?: "",
                bean.material_id.toString(),
                episode,
                progress
            )
        }
    }
}
