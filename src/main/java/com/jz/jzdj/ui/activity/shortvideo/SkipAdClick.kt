/*
 * Handles a tap on the skip-ad button. It first reports a click event carrying the current theater
 * id as the parent element, then calls showGroMoreAd with PlayPageFromType.DRAW_AD.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log2.unboxOrZero
import com.jz.jzdj.ad.core.PlayPageFromType
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * [ShortVideoActivity2] “免看广告”按钮的点击回调。
 *
 *   - 打点 `page_drama_detail-no_watch_ad-click`，附带当前剧 id
 *   - 以 [PlayPageFromType.DRAW_AD] 为来源继续处理
 */
internal class SkipAdClick(
    private val activity: ShortVideoActivity2,
) : Function0<Unit> {

    override fun invoke() {
        EventTracker.report(
            "page_drama_detail-no_watch_ad-click",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
        ) {
            putValue("click", "action")
            putValue("page_drama_detail", "page")
            putValue("theater", "parent_element_type")
            putValue(activity.theaterDetail?.id.unboxOrZero(), "parent_element_id")
            putValue("no_watch_ad", "element_type")
        }
        // The click is reported before the ad call, so the event is sent even if showGroMoreAd
        // fails.
        activity.showGroMoreAd(PlayPageFromType.DRAW_AD)
    }
}
