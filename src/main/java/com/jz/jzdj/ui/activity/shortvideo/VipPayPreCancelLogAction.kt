/*
 * Builds the parameters for the recharge dialog's close-click event: the current page, the current
 * item's parent theater id (0 if none), lastPosition as the page source, and the user group (empty
 * when absent).
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker

internal class VipPayPreCancelLogAction(
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsListBean
) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("click", "action")
        map.putValue(PageSourceTracker.getPageSource(""), "page")
        map.putValue(activity.currentItem?.parent_id ?: 0, "theater_id")
        map.putValue(activity.lastPosition, "page_source")
        map.putValue(bean.userGroup ?: "", "user_group")
    }
}
