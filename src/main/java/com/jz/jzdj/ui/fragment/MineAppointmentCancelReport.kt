/*
 * Builds the tracking parameters sent when a booked theater's cancel button is tapped; putValue
 * takes the value first and the key second.
 */
package com.jz.jzdj.ui.fragment

import app.signin.model.MineAppointmentItemVM
import com.drake.brv.BindingAdapter
import com.jz.jzdj.log.EventTracker
import kotlin.jvm.internal.Ref

/** Params of the "cancel appointment" click on the appointment list; positions are 1-based. */
internal class MineAppointmentCancelReport(
    private val item: Ref.ObjectRef<MineAppointmentItemVM>,
    private val holder: BindingAdapter.BindingViewHolder
) : (EventTracker.ParamMap) -> Unit {
    override fun invoke(map: EventTracker.ParamMap) {
        map.putValue("click", "action")
        map.putValue("cancel_reserve", "element_type")
        // The model is read from the Ref when the report runs, not when the listener was made.
        map.putValue(item.element.theater_parent_id, "element_id")
        map.putValue(holder.layoutPosition + 1, "element_args-position")
    }
}
