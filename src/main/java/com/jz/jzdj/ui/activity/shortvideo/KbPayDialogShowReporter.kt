/*
 * Fills the event parameter map sent when the pay dialog appears, taking page, theater and
 * position values from the activity.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log.PageSourceTracker
import app.log2.unboxOrZero
import com.jz.jzdj.data.response.member.VipGoodsListBean
import com.jz.jzdj.log.EventTracker

/**
 * 埋点动作
 * 负责在弹窗显示时上报埋点数据
 */
internal class KbPayDialogShowReporter(
    private val activity: ShortVideoActivity2,
    private val bean: VipGoodsListBean,
) : Function1<EventTracker.ParamMap, Unit> {

    override fun invoke(p: EventTracker.ParamMap) {
        // putValue takes the value first and the key second.
        p.putValue("show", "action")
        p.putValue(PageSourceTracker.getPageSource(""), "page")
        p.putValue(activity.theaterDetail?.id.unboxOrZero(), "theater_id")
        p.putValue(activity.lastPosition, "page_source")
        val product = activity.viewModel.memberActivities.value?.goodsItem?.originProduct
        // User group and darpu range come from the member-activity data only when it carries an
        // origin product. Otherwise only the user group is added, taken from the goods list bean,
        // with an empty string when that is null.
        if (product != null) {
            p.putValue(activity.viewModel.memberActivities.value?.userGroup ?: "", "user_group")
            p.putValue(activity.viewModel.memberActivities.value?.darpuRange ?: "", "darpu_range")
        } else {
            p.putValue(bean.userGroup ?: "", "user_group")
        }
        p.putValue(0, "is_cut_price")
    }
}
