/*
 * Single click listener class whose kind, set at construction, picks one of four actions on the
 * stored target. Kinds 0, 1 and 2 open the theater search bar, go back from the bank card picker,
 * and close the write-off dialog after logging the click. Every other kind runs the confirm
 * callback of a common dialog config. The target must have the runtime type that its kind casts
 * to.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventReporter;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.SelectBankCardActivity;
import com.jz.jzdj.ui.dialog.base.CommonDialogConfig;

import java.util.Set;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

import app.dialog.WriteOffDialog;
import app.log.PageSourceTracker;

public final class MultiActionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public MultiActionClickListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                TheaterFragment theaterFragment = (TheaterFragment) this.target;
                int i = TheaterFragment.DEFAULT_INDEX;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(theaterFragment, "this$0");
                // Kind 0 passes true to clickSearchBar.
                theaterFragment.clickSearchBar(true);
                return;
            case 1:
                SelectBankCardActivity selectBankCardActivity = (SelectBankCardActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(selectBankCardActivity, "this$0");
                selectBankCardActivity.onBackPressed();
                return;
            // Kind 2 reports the back click with the current page source before dismissing, so the
            // event is logged even though the dialog then closes.
            case 2:
                Dialog dialog = (WriteOffDialog) this.target;
                int i3 = WriteOffDialog.DEFAULT_STYLE;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dialog, "this$0");
                PageSourceTracker pageSourceTracker = PageSourceTracker.INSTANCE;
                // An empty string is passed as the argument to getPageSource.
                String pageSource = PageSourceTracker.getPageSource("");
                Set<String> set = EventReporter.excludedEventIds;
                EventReporter.report("pop_write_off_click_back", pageSource, ActionType.EVENT_TYPE_CLICK, null);
                dialog.dismiss();
                return;
            // Any kind other than 0 to 2 lands here.
            default:
                CommonDialogConfig commonDialogConfig = (CommonDialogConfig) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(commonDialogConfig, "this$0");
                // Nothing happens if there is no confirm button pair or its callback is null.
                // Otherwise the callback receives the config's dialog.
                Pair pair = commonDialogConfig.getConfirmButton();
                if (pair != null) {
                    Function1 second = (Function1) pair.getSecond();
                    if (second != null) {
                        second.invoke(commonDialogConfig.getDialog());
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
