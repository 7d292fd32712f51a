/*
 * Adds the theater id to a VIP click event, or 0 when no detail is loaded, plus membership fields
 * when an offer is loaded.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventLogger

/**
 * 上报VIP点击的事件
 */
class ReportVipClick(
    private val activity: ShortVideoActivity2
) : Function1<EventLogger.EventParams, Unit> {

    override fun invoke(params: EventLogger.EventParams) {
        params.put(activity.theaterDetail?.id ?: 0, "theater_id")
        // The two fields below are added only if a goods item with an origin product exists;
        // missing values become empty strings.
        activity.viewModel.memberActivities.value?.goodsItem?.originProduct?.let {
            params.put(
                activity.viewModel.memberActivities.value?.userGroup ?: "",
                "user_group"
            )
            params.put(
                activity.viewModel.memberActivities.value?.darpuRange ?: "",
                "darpu_range"
            )
        }
    }
}
