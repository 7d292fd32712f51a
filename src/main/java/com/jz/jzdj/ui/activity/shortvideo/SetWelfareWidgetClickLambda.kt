/*
 * Runs when the welfare widget is clicked. It stores the welfare parameters, reports the click
 * with SetWelfareWidgetClickStat, and then opens the welfare center.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.WelfareParamBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.misc.WelfareNavigator
import com.lib.common.util.SPUtils

/**
 * 福利 Widget 的点击处理
 */
internal class SetWelfareWidgetClickLambda(
    val activity: ShortVideoActivity2,
) : () -> Unit {
    override fun invoke() {
        // The bean is saved before navigating, so it is already stored when the welfare center
        // opens. theater_id is null whenever theaterDetail is not loaded.
        SPUtils.put("welfare_show_param", WelfareParamBean(theater_id = activity.theaterDetail?.id, entrance = "17"), false)
        EventTracker.report(
            "builder",
            pageId = "page_drama_detail",
            eventType = ActionType.EVENT_TYPE_CLICK,
            function = SetWelfareWidgetClickStat(activity),
        )
        // The entrance "17" passed here is the same as the one stored in the saved bean.
        WelfareNavigator.openWelfareCenter(activity, "17", 2)
    }
}
