package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.dialog.ScoreSimpleDialogFragment;
import com.lib.common.util.SPUtils;

/** Click listener shared by several screens; {@code kind} selects the action that runs. */
public final class DebugClickListener implements View.OnClickListener
{
    /**
     * kind picks the branch in onClick, and target must match the type that branch casts to, or
     * onClick throws ClassCastException.
     */
    public final int kind; public final Object target;
    public DebugClickListener(int kind, Object target) { this.kind = kind; this.target = target; }
    @Override public final void onClick(View v)
    {
        switch (kind)
        {
            case 0: {
                DebugActivity activity = (DebugActivity) target; int code = DebugActivity.defaultCode;
                // Toggle saving of the random UUID; clear the saved source when switched off
                activity.getBinding().randomUuidSaveIv.setSelected(!activity.getBinding().randomUuidSaveIv.isSelected());
                // Stored after the toggle, so the saved flag always equals the switch's new
                // selected state.
                SPUtils.putGlobal(activity.getBinding().randomUuidSaveIv.isSelected(), "sp_key_new_random_uuid_save");
                if (!activity.getBinding().randomUuidSaveIv.isSelected()) {
                    SPUtils.putGlobal("", "sp_key_random_uuid_from_save");
                }
                break;
            }
            // Every kind other than 0 casts target to ScoreSimpleDialogFragment.
            default: {
                ScoreSimpleDialogFragment fragment = (ScoreSimpleDialogFragment) target;
                fragment.confirm();
            }
        }
    }
}
