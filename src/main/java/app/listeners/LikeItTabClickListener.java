/*
 * Click listener for one tab of the appointment screen. It keeps that tab's position and, on
 * click, switches the activity's pager to the matching page.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;

import kotlin.jvm.internal.Intrinsics;

final public class LikeItTabClickListener implements View.OnClickListener{
    public final LikeItAppointmentActivity activity;
    public final int position;

    public LikeItTabClickListener(LikeItAppointmentActivity activity, int position) {
        this.activity = activity;
        this.position = position;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LikeItAppointmentActivity likeItAppointmentActivity = this.activity;
        int position = this.position;
        Intrinsics.checkNotNullParameter(likeItAppointmentActivity, "this$0");
        // false turns off the scroll animation, so the pager jumps straight to the page instead of
        // sliding through the pages between.
        likeItAppointmentActivity.getBinding().pager.setCurrentItem(position, false);

    }
}
