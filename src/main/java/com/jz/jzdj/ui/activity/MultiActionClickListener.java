/*
 * One click listener shared by three screens, where the type given at construction picks the
 * action: type 0 opens the debug activity's image picker, type 1 drives the log-off button, and
 * every other value confirms a score dialog. Each branch casts the target, so it must be of the
 * class that matches the type.
 */
package com.jz.jzdj.ui.activity;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import app.ui.callbacks.LogoffClickListener;

import com.jz.jzdj.databinding.ActivityLogoffBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;
import com.jz.jzdj.ui.dialog.ScoreDialogFragment;
import com.lib.common.ext.CommExtKt;

import dialogs.LogoffConfirmDialog;

import java.util.Set;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int type;
    public final Object target;

    /**
     * A type and target that do not match make the cast in onClick throw ClassCastException.
     */
    public MultiActionClickListener(int key, Object target) {
        this.type = key;
        this.target = target;
    }

    // The type selects which screen's click handling runs
    @Override
    public final void onClick(View it) {
        switch (this.type) {
            case 0:
                {
                    DebugActivity debugActivity = (DebugActivity) this.target;
                    int code = DebugActivity.defaultCode;
                    Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                    debugActivity.imgPick();
                    return;
                }
            case 1:
                {
                    LogoffActivity logoffActivity = (LogoffActivity) this.target;
                    int flag = LogoffActivity.defaultFlag;
                    Intrinsics.checkNotNullParameter(logoffActivity, "this$0");
                    // Log-off goes on only when the agreement check button is selected.
                    if (logoffActivity.getBinding().checkBtn.isSelected()) {
                        EventTracker.report("page_write_off_click_write_off", "page_write_off", ActionType.EVENT_TYPE_CLICK, null);
                        LogoffConfirmDialog dialog = new LogoffConfirmDialog(logoffActivity);
                        // The dismiss listener is attached before show, so closing the dialog is
                        // handled by a LogoffClickListener holding this activity.
                        dialog.dismissListener = new LogoffClickListener(logoffActivity);
                        dialog.show();
                    } else {
                        // Otherwise only a toast is shown and no event is reported.
                        CommExtKt.showToast("请阅读并选择同意注销协议", null, null, null);
                    }
                    return;
                }
            default:
                // Any type other than 0 and 1, negatives included, lands here and casts the target
                // to ScoreDialogFragment.
                ScoreDialogFragment.confirm((ScoreDialogFragment) this.target);
                return;
        }
    }
}
