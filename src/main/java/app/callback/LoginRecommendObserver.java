/*
 * When the observed Boolean is TRUE, it stores the current date with the "show_login_recommend"
 * string and opens the one-key login screen with a callback that does nothing.
 */
package app.callback;

import androidx.lifecycle.Observer;

import com.jz.jzdj.GlobalManager;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.lib.common.util.SPUtils;
import com.lib.common.util.TimeDateUtils;

import kotlin.jvm.internal.Intrinsics;

public final class LoginRecommendObserver implements Observer {
    @Override
    public final void onChanged(Object obj) {
        Boolean isFirst = (Boolean) obj;
        // areEqual is null-safe, so a null value counts as not TRUE and is ignored.
        if (Intrinsics.areEqual(isFirst, Boolean.TRUE)) {
            GlobalManager.getGlobalViewModel();
            SPUtils.put(TimeDateUtils.getCurrentDate(), "show_login_recommend");
            LoginOneKeyActivity.Companion.openLogin(48, 1, activity -> kotlin.Unit.INSTANCE);
        }
    }
}
