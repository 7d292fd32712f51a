/*
 * Handles the share button. It reports the click, and when a bean exists it also reports the share
 * popup, builds share data from the activity's theater detail plus the episode's ids, and shows a
 * ShareDialog whose callback gets the same ids.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import share.ShareOtherData
import app.share.ShareData

internal class ShareClick(
    private val activity: ShortVideoActivity2
) : Function2<TheaterDetailItemBean?, Int, Unit> {
    override fun invoke(bean: TheaterDetailItemBean?, position: Int) {
        // The ids default to 0 so the click report can be sent before the null check.
        val parentId = bean?.parent_id ?: 0
        val parentNum = bean?.num ?: 0
        EventTracker.report(
            "page_drama_detail_click_share",
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
            ShareClickReport(activity, parentId, parentNum)
        )
        if (bean == null) {
            return
        }
        EventTracker.report("share_pop_view", "page_drama_detail", ActionType.EVENT_TYPE_SHOW, SharePopupReport(activity, parentId, parentNum))
        // Each share field is null when activity.theaterDetail is null, while ShareOtherData takes
        // its ids from the non-null bean.
        ShareDialog().also { dialog ->
            dialog.shareData = ShareData(
                activity.theaterDetail?.share_url,
                activity.theaterDetail?.share_title,
                activity.theaterDetail?.share_introduction,
                activity.theaterDetail?.share_cover,
                activity.theaterDetail?.is_show_ai_icon,
                ShareOtherData(bean.parent_id, bean.num)
            )
            dialog.shareUrl = "from_player"
            dialog.callback = ShareCallbackImpl(activity, bean, parentId, parentNum)
            dialog.show(activity.getSupportFragmentManager(), "ShareDialog")
        }
    }
}
