/*
 * Copies the text of the stored child view into the debug screen's etHost field on each click,
 * ignoring the clicked view argument. The child is cast to TextView at click time, so any other
 * view type throws ClassCastException.
 */
package app.ui.callbacks;

import android.view.View;
import android.widget.TextView;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;

public final class DebugChildClickListener implements View.OnClickListener {
    public final DebugActivity activity;
    public final View child;

    public DebugChildClickListener(DebugActivity debugActivity, View view) {
        this.activity = debugActivity;
        this.child = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        DebugActivity activity = this.activity;
        View child = this.child;
        activity.getBinding().etHost.setText(((TextView) child).getText());
    }
}
