/*
 * Fills an EventTracker parameter map for a VIP click with the show id, or 0 if none. user_group
 * and darpu_range are added only when the member activity has an originProduct, each falling back
 * to an empty string.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.log.EventTracker

internal class VipClickReport(private val activity: ShortVideoActivity2) : Function1<EventTracker.ParamMap, Unit> {
    override fun invoke(paramsMap: EventTracker.ParamMap) {
        paramsMap.putValue(activity.theaterDetail?.id ?: 0, "theater_id")
        activity.viewModel.memberActivities.value?.goodsItem?.originProduct?.let {
            paramsMap.putValue(activity.viewModel.memberActivities.value?.userGroup ?: "", "user_group")
            paramsMap.putValue(activity.viewModel.memberActivities.value?.darpuRange ?: "", "darpu_range")
        }
    }
}
