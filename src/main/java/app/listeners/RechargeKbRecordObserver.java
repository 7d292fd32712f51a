/*
 * Observer that shows recharge records in the activity's list. A non-empty list switches the
 * status view to its success state and hands the list to the adapter as its models.
 */
package app.listeners;

import androidx.lifecycle.Observer;

import com.drake.brv.BindingAdapter;
import com.jz.jzdj.databinding.ActivityRechargeKbRecordBinding;
import com.jz.jzdj.ui.activity.RechargeKbRecordActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

final public class RechargeKbRecordObserver implements Observer {
    public final RechargeKbRecordActivity activity;

    public RechargeKbRecordObserver(RechargeKbRecordActivity rechargeKbRecordActivity) {
        this.activity = rechargeKbRecordActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        RechargeKbRecordActivity rechargeKbRecordActivity = this.activity;
        List<?> list = (List) obj;
        Intrinsics.checkNotNullParameter(rechargeKbRecordActivity, "this$0");
        boolean isEmpty = (list == null || list.isEmpty()) ? true : false;
        // A null or empty list does nothing here: the status view keeps its current state and the
        // adapter keeps its old rows.
        if (!isEmpty) {
            rechargeKbRecordActivity.getBinding().statusView.showSuccess();
            BindingAdapter adapter = rechargeKbRecordActivity.getAdapter();
            // If the adapter isn't created yet, the status view still switches to success but no
            // rows are set.
            if (adapter != null) {
                adapter.setModels(list);
            }
        }
    }
}
