/*
 * Forwards a dialog's show event to the callback stored on the given CommonPermissionAlertDialog.
 * The field is read at show time, so a callback set after this listener is created still runs; a
 * null callback is skipped.
 */
package ui.permission;

import android.content.DialogInterface;

import com.jz.jzdj.ui.dialog.permission.CommonPermissionAlertDialog;

import kotlin.jvm.functions.Function0;

public final class PermissionDialogShowListener implements DialogInterface.OnShowListener {
    public final CommonPermissionAlertDialog dialog;

    public PermissionDialogShowListener(CommonPermissionAlertDialog commonPermissionAlertDialog) {
        dialog = commonPermissionAlertDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        Function0<?> onShowCallback = dialog.onShowCallback;
        if (onShowCallback != null) {
            onShowCallback.invoke();
        }
    }
}
