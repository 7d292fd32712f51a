/*
 * Reports the pop_free_package_view show event every time the dialog it is attached to appears.
 * The page comes from resolving an empty name, and no params builder is given.
 */
package unnamed;

import android.content.DialogInterface;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;

import stat.db.PageInfo;

public final class FreePackageShowListener implements DialogInterface.OnShowListener {
    public FreePackageShowListener() {
    }

    @Override
    public void onShow(DialogInterface dialogInterface) {
        EventLogger.report("pop_free_package_view", PageInfo.resolve(""), ActionType.EVENT_TYPE_SHOW, null);
    }
}
