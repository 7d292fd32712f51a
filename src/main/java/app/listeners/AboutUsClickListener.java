/*
 * Counts down taps on a view of the about-us screen. While the activity's tap counter is positive,
 * each tap only lowers it by one; at zero, the tap shows a toast and starts the debug activity.
 * The counter lives in the activity, so this listener keeps no state of its own.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;

import com.jz.jzdj.ui.activity.AboutUsActivity;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.lib.common.ext.CommExtKt;

import kotlin.jvm.internal.Intrinsics;

final public class AboutUsClickListener implements View.OnClickListener {
    public final AboutUsActivity activity;

    public AboutUsClickListener(AboutUsActivity aboutUsActivity) {
        this.activity = aboutUsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AboutUsActivity aboutUsActivity = this.activity;
        Intrinsics.checkNotNullParameter(aboutUsActivity, "this$0");
        int clickCount = aboutUsActivity.getTapCount();
        // the debug screen opens only once the remaining click count is used up
        if (clickCount > 0) {
            // Nothing resets the counter here. With a count of 3, the fourth tap opens the screen,
            // and so does every tap after it.
            aboutUsActivity.setTapCount(clickCount - 1);
            return;
        }
        CommExtKt.showToast("578d98ea1fd9", null, null, null);
        aboutUsActivity.startActivity(new Intent(aboutUsActivity, DebugActivity.class));
    }
}
