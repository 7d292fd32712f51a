/*
 * Click listener that closes the appointment screen by finishing the captured activity. The view
 * argument is ignored, and a null activity shows up as an exception on click rather than at
 * construction.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;

import kotlin.jvm.internal.Intrinsics;

final public class LikeItCloseClickListener implements View.OnClickListener {

    public final LikeItAppointmentActivity activity;
    public LikeItCloseClickListener(LikeItAppointmentActivity activity) {
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        LikeItAppointmentActivity likeItAppointmentActivity = this.activity;
        Intrinsics.checkNotNullParameter(likeItAppointmentActivity, "this$0");
        likeItAppointmentActivity.finish();
    }
}
