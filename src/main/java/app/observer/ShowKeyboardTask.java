/*
 * Toggles the soft keyboard through the system InputMethodManager obtained from the application
 * context in Utils.getApp(); nothing happens if that service is unavailable.
 */
package app.observer;

import android.view.inputmethod.InputMethodManager;

import com.blankj.utilcode.util.Utils;
import com.jz.jzdj.search.view.SimpleSearchActivity;

public final class ShowKeyboardTask implements Runnable {
    @Override
    public final void run() {
        int i = SimpleSearchActivity.REQUEST_CODE2;
        InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService("input_method");
        if (inputMethodManager != null) {
            inputMethodManager.toggleSoftInput(2, 1);
        }
    }
}
