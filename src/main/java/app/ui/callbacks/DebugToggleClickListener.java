/*
 * Handles two unrelated clicks chosen by caseId: 0 toggles the random-UUID option on the debug
 * screen and persists it through SPUtils, and any other value triggers the DLNA button on the
 * short-video screen. The stored activity is cast per case, so it must match the caseId.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.app.BaseFloatViewActivity;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.common.util.SPUtils;

import app.log2.ViewUtils;

public final class DebugToggleClickListener implements View.OnClickListener {
    public final int caseId;
    public final BaseFloatViewActivity activity;

    public DebugToggleClickListener(BaseFloatViewActivity baseFloatViewActivity, int i) {
        this.caseId = i;
        this.activity = baseFloatViewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.caseId) {
            case 0: {
                DebugActivity debugActivity = (DebugActivity) this.activity;
                // The view's selected state is the toggle's source of truth: it is flipped first,
                // then that new state is stored and used to show or hide the save row.
                debugActivity.getBinding().tvRandomUuid
                        .setSelected(!debugActivity.getBinding().tvRandomUuid.isSelected());
                SPUtils.putBoolean(debugActivity.getBinding().tvRandomUuid.isSelected(),
                        "sp_key_new_random_uuid");
                ViewUtils.setVisible(debugActivity.getBinding().llRandomUuidSave,
                        debugActivity.getBinding().tvRandomUuid.isSelected());
                // Turning the option off also deselects and stores the save option as false and
                // stores an empty saved UUID, so re-enabling later starts with save off.
                if (!debugActivity.getBinding().tvRandomUuid.isSelected()) {
                    debugActivity.getBinding().tvRandomUuidSave.setSelected(false);
                    SPUtils.putBoolean(debugActivity.getBinding().tvRandomUuidSave.isSelected(),
                            "sp_key_new_random_uuid_save");
                    SPUtils.putString("", "sp_key_random_uuid_from_save");
                }
                return;
            }
            default: {
                ShortVideoActivity2 videoActivity = (ShortVideoActivity2) this.activity;
                // The button is clicked only when the DLNA container has no children and the
                // button exists and is visible; otherwise nothing happens.
                if (videoActivity.getBinding().flDlnaContainer.getChildCount() == 0) {
                    View dlnaButton = videoActivity.getBinding().btnDlna;
                    if (dlnaButton != null && dlnaButton.getVisibility() == View.VISIBLE) {
                        videoActivity.getBinding().btnDlna.performClick();
                    }
                }
                return;
            }
        }
    }
}
