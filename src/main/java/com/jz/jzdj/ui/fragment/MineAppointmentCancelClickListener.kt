/*
 * Handles a tap on a reserved item's cancel control. It reports a page_reserve click event, then
 * asks the fragment's view model to cancel that item at the row's position.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.internal.Ref
import app.signin.model.MineAppointmentItemVM

class MineAppointmentCancelClickListener(
    private val fragment: MineAppointmentFragment,
    private val item: Ref.ObjectRef<MineAppointmentItemVM>,
    private val holder: BindingAdapter.BindingViewHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // 埋点上报
        EventTracker.report(
            "page_reserve-cancel_reserve-click",
            "page_reserve",
            ActionType.EVENT_TYPE_CLICK,
            MineAppointmentCancelReport(item, holder)
        )

        // 取消预约
        fragment.viewModel.cancelAppointment(item.element, holder.layoutPosition)
    }
}
