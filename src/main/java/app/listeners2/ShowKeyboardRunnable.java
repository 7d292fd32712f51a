/*
 * Toggles the soft keyboard through the app's input method service when run; does nothing if that
 * service is null.
 */
package app.listeners2;

import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.Utils;

public final class ShowKeyboardRunnable implements Runnable {
    @Override
    public final void run() {
        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("input_method");
        if (inputMethodManager != null) {
            // 2 is SHOW_FORCED and 1 is HIDE_IMPLICIT.
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }
}
