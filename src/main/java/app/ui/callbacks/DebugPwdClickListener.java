/*
 * Checks the debug dialog's password against a code built from today's date. A match dismisses the
 * dialog and runs its confirm action; a miss shows a toast.
 */
package app.ui.callbacks;

import android.view.View;

import com.jz.jzdj.databinding.DialogDebugPwdInputBinding;
import com.jz.jzdj.ui.activity.PwdDialog;
import com.lib.common.ext.CommExtKt;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Calendar;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.functions.Function0;

public final class DebugPwdClickListener implements View.OnClickListener {
    public final DialogDebugPwdInputBinding binding;
    public final PwdDialog dialog;

    public DebugPwdClickListener(DialogDebugPwdInputBinding dialogDebugPwdInputBinding, PwdDialog pwdDialog) {
        this.binding = dialogDebugPwdInputBinding;
        this.dialog = pwdDialog;
    }

    @Override
    public final void onClick(View view) {
        // Whitespace around the input is trimmed before comparing.
        String input = kotlin.text.StringsKt.trim((CharSequence) this.binding.etPwd.getText().toString()).toString();
        Calendar calendar = Calendar.getInstance(Locale.CHINA);
        // Calendar.MONTH is zero-based, hence the +1.
        int month = calendar.get(Calendar.MONTH) + 1;
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        Format format = new DecimalFormat("00");
        // Expected input: month doubled followed by day tripled, at least two digits each
        if (Objects.equals(format.format(Integer.valueOf(month * 2)) + format.format(Integer.valueOf(day * 3)), input)) {
            // The dialog is dismissed before the confirm action runs.
            this.dialog.dismiss();
            Function0<?> callback = this.dialog.getConfirmAction();
            // With no confirm action set, a correct code only closes the dialog.
            if (callback != null) {
                callback.invoke();
            }
        } else {
            CommExtKt.showToast("\u5bc6\u7801\u9519\u8bef", null, null, null);
        }
    }
}
