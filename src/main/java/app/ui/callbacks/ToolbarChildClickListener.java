/*
 * One click listener class serves two uses picked by caseId: 0 copies a TextView child's text into
 * the debug screen's URL field, and any other value forwards the click to
 * CustomToolBar2.onMenuChildClick. typeQualifier holds the debug activity or the toolbar and
 * allQualifier the child view, and both are cast on each click, so they must suit the caseId.
 */
package app.ui.callbacks;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.lib.base_module.widget.CustomToolBar2;

public final class ToolbarChildClickListener implements View.OnClickListener {
    public final int caseId;
    public final KeyEvent.Callback typeQualifier;
    public final View allQualifier;

    public ToolbarChildClickListener(KeyEvent.Callback callback, View view, int i) {
        this.caseId = i;
        this.typeQualifier = callback;
        this.allQualifier = view;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                DebugActivity debugActivity = (DebugActivity) this.typeQualifier;
                View child = this.allQualifier;
                ((ActivityDebugBinding) debugActivity.getBinding()).etUrl.setText(((TextView) child).getText());
                return;
            }
            default:
                // Forwards the clicked view along with the stored child.
                CustomToolBar2.onMenuChildClick((CustomToolBar2) this.typeQualifier, this.allQualifier, view);
                return;
        }
    }
}
