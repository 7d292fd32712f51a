package app.observers2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import com.jz.jzdj.pay.suning.PwdPayDialog;
import com.lib.common.ext.CommExtKt;

import app.util.holder.EventSender;
import app.util.holder.ValueHolder;

public final class PwdPayKeyListener implements DialogInterface.OnKeyListener {
    public final PwdPayDialog payDialog;

    public PwdPayKeyListener(PwdPayDialog dialog) {
        this.payDialog = dialog;
    }

    @Override
    public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        PwdPayDialog pwdPayDialog = this.payDialog;
        // Only the back key is consumed. Every other key returns false and passes through.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return false;
        }
        // Back counts as cancelling the payment: a toast, then event 1107, then the dialog closes.
        CommExtKt.showToast("取消支付", null, null, null);
        EventSender.post(new ValueHolder<>(1107));
        pwdPayDialog.dismiss();
        return true;
    }
}
