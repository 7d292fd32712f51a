/*
 * Click listener that dispatches on the action code. With 0 the target is the consumption-record
 * activity and the click runs its back handling. With any other value the target goes as an
 * OperationDialog to the static OperationDialog.process.
 */
package app.listeners;

import android.view.View;

import com.jz.jzdj.ui.activity.KbConsumptionRecordActivityActivity;
import com.jz.jzdj.ui.dialog.OperationDialog;

import kotlin.jvm.internal.Intrinsics;

final public class OperationClickListener implements View.OnClickListener {
    public final int action;
    /**
     * Held as Object, so the cast in onClick must match the action, or ClassCastException is
     * thrown on click.
     */
    public final Object target;


    public OperationClickListener(int action, Object obj) {
        this.action = action;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch(action) {
            case 0:
                KbConsumptionRecordActivityActivity kbConsumptionRecordActivityActivity = (KbConsumptionRecordActivityActivity) target;
                Intrinsics.checkNotNullParameter(kbConsumptionRecordActivityActivity, "this$0");
                kbConsumptionRecordActivityActivity.onBackPressed();
                return;
            default:
                OperationDialog.process((OperationDialog) target);
                return;
        }
    }
}
