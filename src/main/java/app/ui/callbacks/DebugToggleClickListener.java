package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.app.BaseFloatViewActivity;
import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.databinding.ActivityShortVideoBinding;
import com.jz.jzdj.ui.activity.DebugActivity;
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2;
import com.lib.common.util.SPUtils;

import app.log2.ViewUtils;

/**
 * caseId 0 toggles the random-UUID switch on DebugActivity. Any other value treats activity as a
 * ShortVideoActivity2.
 */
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
                ((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuid
                        .setSelected(!((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuid.isSelected());
                // The new selected state is persisted first, and the save row's visibility then
                // follows it.
                SPUtils.putBoolean(((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuid.isSelected(),
                        "sp_key_new_random_uuid");
                ViewUtils.setVisible(((ActivityDebugBinding) debugActivity.getBinding()).llRandomUuidSave,
                        ((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuid.isSelected());
                // Turning the switch off also resets the dependent save option. Its flag is stored
                // as false and the saved UUID key is overwritten with an empty string.
                if (!((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuid.isSelected()) {
                    ((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuidSave.setSelected(false);
                    SPUtils.putBoolean(((ActivityDebugBinding) debugActivity.getBinding()).tvRandomUuidSave.isSelected(),
                            "sp_key_new_random_uuid_save");
                    SPUtils.putString("", "sp_key_random_uuid_from_save");
                }
                return;
            }
            default: {
                ShortVideoActivity2 videoActivity = (ShortVideoActivity2) this.activity;
                // The DLNA button is clicked only when the container has no children and the
                // button exists and is visible. Otherwise the click does nothing.
                if (((ActivityShortVideoBinding) videoActivity.getBinding()).flDlnaContainer.getChildCount() == 0) {
                    View dlnaButton = ((ActivityShortVideoBinding) videoActivity.getBinding()).btnDlna;
                    if (dlnaButton != null && dlnaButton.getVisibility() == View.VISIBLE) {
                        ((ActivityShortVideoBinding) videoActivity.getBinding()).btnDlna.performClick();
                    }
                }
                return;
            }
        }
    }
}
