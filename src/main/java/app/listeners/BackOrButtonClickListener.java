/*
 * Click listener whose action code decides what the untyped target is. With 0 it is a bank-card
 * selection activity and the click runs its back handling. With any other value it is a
 * mini-program hold dialog and the click goes to its button handler. A mismatched target throws
 * ClassCastException on click.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.dialog.MiniProgramHoldDialog;

import kotlin.jvm.internal.Intrinsics;

public final class BackOrButtonClickListener implements View.OnClickListener {
    public final int action;
    public final Object target;
    public BackOrButtonClickListener(int i, Object obj) {
        this.action = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(action) {
            case 0:
                SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) target;
                Intrinsics.checkNotNullParameter(selectBankCardActivity, "this$0");
                selectBankCardActivity.onBackPressed();
                return;
            default:
                ((MiniProgramHoldDialog) target).onButtonClick();
                return;
        }
    }
}
