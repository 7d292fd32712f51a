/*
 * Defers one of two calls, with the constructor fixing the kind. The view constructor sets kind 1
 * and passes a view, progress bar and position to the delayed layout step. The callback
 * constructor sets kind 0 and passes a diagnostic code and data object to the installer's static
 * report method.
 */
package androidx.profileinstaller;

import android.view.View;

import com.jz.jzdj.ui.view.signin.DailySignInProgressBar;

/** Runnable shared by several posted tasks; {@code a} picks the task to run. */
public final class b implements java.lang.Runnable {

    public final int a;

    public final java.lang.Object c;

    public final java.lang.Object d;

    public final int b;

    public b(View view, DailySignInProgressBar progressBar, int position) {
        this.a = 1;
        this.c = view;
        this.d = progressBar;
        this.b = position;
    }

    public b(androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback callback, int code, java.lang.Object data) {
        this.a = 0;
        this.c = callback;
        this.b = code;
        this.d = data;
    }

    @Override
    public final void run() {
        // Only the two constructors set a, so only 0 and 1 occur here. Any value other than 0
        // takes the layout branch.
        switch (this.a) {
            case 0: {
                androidx.profileinstaller.ProfileInstaller.b(((androidx.profileinstaller.ProfileInstaller.DiagnosticsCallback)this.c), this.b, this.d);
                return;
            }
            default: {
                DailySignInProgressBar.layoutTaskViewDelayed(((View)this.c), ((DailySignInProgressBar)this.d), this.b);
                return;
            }
        }
    }
}
