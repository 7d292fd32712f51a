/*
 * Click listener bound to one position that switches the page's pager to that page.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.ActivityLikeitAppointmentBinding;
import com.jz.jzdj.ui.activity.LikeItAppointmentActivity;

public final class LikeItAppointmentClickListener implements View.OnClickListener {
    public final LikeItAppointmentActivity activity;
    public final int position;

    public LikeItAppointmentClickListener(LikeItAppointmentActivity likeItAppointmentActivity, int position) {
        this.activity = likeItAppointmentActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        // Passing false switches pages without the smooth scroll animation.
        this.activity.getBinding().pager.setCurrentItem(this.position, false);
    }
}
