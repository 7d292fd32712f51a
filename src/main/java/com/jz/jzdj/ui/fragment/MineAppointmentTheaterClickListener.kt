/*
 * Handles a tap on a reserved item's theater area. It reports a page_reserve click event, then
 * routes to the play detail screen for that item.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import kotlin.jvm.internal.Ref
import app.signin.model.MineAppointmentItemVM

class MineAppointmentTheaterClickListener(
    private val fragment: MineAppointmentFragment,
    private val item: Ref.ObjectRef<MineAppointmentItemVM>,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 埋点上报
        EventTracker.report(
            "page_reserve-theater-click",
            "page_reserve",
            ActionType.EVENT_TYPE_CLICK,
            MineAppointmentTheaterReport(fragment, item, holder)
        )

        // 跳转剧集详情
        ShortVideoActivity2.PlayDetailRouter.routeToPlayDetail(
            theaterId = item.element.theater_parent_id,
            fromType = 26,
            name = item.element.title
        )
    }
}
