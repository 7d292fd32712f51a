/*
 * Serves as the show callback for two dialog fragments, chosen by type. Type 0 casts the fragment
 * to TheaterAdUnlockDialog and reports the pop_unlock_theater_retention_view show event with page,
 * theater_id and theater_num. Any other type hands the fragment and dialog to
 * CommonPermissionDialog.handleShow.
 */
package unnamed;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatDialogFragment;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.lib.base_module.permission.CommonPermissionDialog;

import stat.db.PageInfo;

// type 为 0 时对应剧场广告解锁弹窗，其余对应权限弹窗
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int type;
    public final AppCompatDialogFragment fragment;

    public DialogShowListener(AppCompatDialogFragment appCompatDialogFragment, int i) {
        this.type = i;
        this.fragment = appCompatDialogFragment;
    }

    @Override
    public void onShow(DialogInterface dialog) {
        switch (type) {
            case 0:
                // The cast throws ClassCastException if type is 0 but the fragment is not a
                // TheaterAdUnlockDialog.
                TheaterAdUnlockDialog theaterAdUnlockDialog = (TheaterAdUnlockDialog)this.fragment;
                EventLogger.report("pop_unlock_theater_retention_view", PageInfo.resolve(""), ActionType.EVENT_TYPE_SHOW, params -> {
                    params.putValue("show", "action");
                    params.putValue(PageInfo.resolve(""), "page");
                    // putValue takes the value first and the key second. A null id or num is sent
                    // as 0, so both fields are always present.
                    params.putValue(theaterAdUnlockDialog.getTheaterId() != null ? theaterAdUnlockDialog.getTheaterId() : 0, "theater_id");
                    params.putValue(theaterAdUnlockDialog.getTheaterNum() != null ? theaterAdUnlockDialog.getTheaterNum() : 0, "theater_num");
                    return kotlin.Unit.INSTANCE;
                });
                // Returning here keeps type 0 from also reaching the permission-dialog branch.
                return;
            default:
                CommonPermissionDialog.handleShow((CommonPermissionDialog)this.fragment, dialog);
        }
    }
}
