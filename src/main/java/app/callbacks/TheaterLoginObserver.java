/*
 * Opens the one-key login screen whenever the observed flag becomes TRUE; null and false are
 * ignored. After opening it, the observer saves the current date-time through SPUtils with the
 * "show_login_theater" name.
 */
package app.callbacks;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.lib.common.util.SPUtils;
import com.lib.common.util.TimeDateUtils;

public final class TheaterLoginObserver implements Observer<Boolean> {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        if (Intrinsics.areEqual(bool2, Boolean.TRUE)) {
            // Arguments 49 and 1 are passed unchanged, with a callback that does nothing.
            LoginOneKeyActivity.Companion.openLogin(49, 1, activity -> kotlin.Unit.INSTANCE);
            SPUtils.save(TimeDateUtils.getNowDateTime(), "show_login_theater");
        }
    }
}
