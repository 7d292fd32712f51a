/*
 * Reports a view event for the operation dialog when it appears, but only if the dialog has an
 * operation config. The dialog and its config are handed to OperationDialogShowReport to build the
 * event parameters.
 */
package com.jz.jzdj.ui.dialog;

import android.content.DialogInterface;

import com.jz.jzdj.data.response.OperationConfigBean;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventTracker;

import java.util.Set;

import app.log.PageSourceTracker;

public final class OperationDialogShowListener implements DialogInterface.OnShowListener {
    public final OperationDialog dialog;

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        OperationDialog operationDialog = this.dialog;
        int defaultCode = OperationDialog.DEFAULT_CODE;
        // The config is read once into a local variable, so the null check and the report both use
        // the same object even if the dialog's field changes later.
        OperationConfigBean operationConfigBean = operationDialog.config;
        if (operationConfigBean != null) {
            PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
            String pageSource = PageSourceTracker.getPageSource("");
            OperationDialogShowReport reportParams = new OperationDialogShowReport(operationDialog, operationConfigBean);
            Set<String> set = EventTracker.excludedEventIds;
            EventTracker.report("pop_operate_location_view", pageSource, ActionType.EVENT_TYPE_SHOW, reportParams);
        }
    }

    public OperationDialogShowListener(OperationDialog operationDialog) {
        this.dialog = operationDialog;
    }
}
