/*
 * Dispatches clicks for two screens by type. Type 0 treats the activity as DebugActivity and
 * starts an image-pick coroutine in its lifecycle scope. Any other type treats the activity as
 * LogoffActivity and opens the log-off confirm dialog, but only once the agreement checkbox is
 * selected.
 */
package com.jz.jzdj.ui.activity;

import runtime.Intrinsics;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityLogoffBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.lib.common.ext.CommExtKt;

import kotlinx.coroutines.BuildersKt;
import app.listeners.LogoffClickListener;
import dialogs.LogoffDialog;

public final class ActivityClickListener implements View.OnClickListener {
    public final int type;
    public final BaseActivity activity;

    /**
     * The type must match the activity passed in; a mismatch fails with ClassCastException in
     * onClick.
     */
    public ActivityClickListener(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                DebugActivity debugActivity = (DebugActivity) this.activity;
                Intrinsics.checkNotNullParameter(debugActivity, "this$0");
                // Launching in the lifecycle scope ties the coroutine to the activity, so it is
                // cancelled when the activity is destroyed.
                BuildersKt.launch$default(LifecycleOwnerKt.getLifecycleScope(debugActivity), null, null, new DebugActivity$imgPick$2$1(debugActivity, null), 3, null);
                break;
            default:
                LogoffActivity logoffActivity = (LogoffActivity) this.activity;
                Intrinsics.checkNotNullParameter(logoffActivity, "this$0");
                // The checkbox's selected state stands for agreement. When it is unselected,
                // nothing is logged, no dialog opens, and only a toast is shown.
                if (((ActivityLogoffBinding) logoffActivity.getBinding()).checkBtn.isSelected()) {
                    EventLogger.logEvent("page_write_off_click_write_off", "page_write_off", ActionType.EVENT_TYPE_CLICK, null);
                    LogoffDialog logoffDialog = new LogoffDialog(logoffActivity);
                    logoffDialog.confirmListener = new LogoffClickListener(logoffActivity);
                    logoffDialog.show();
                    break;
                }
                CommExtKt.toast("请阅读并选择同意注销协议");
                break;
        }
    }
}
