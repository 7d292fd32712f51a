package app.observers;

import androidx.lifecycle.Observer;

import com.jz.jzdj.GlobalManager;
import com.jz.jzdj.findtab.view.FindFragment;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.lib.common.util.SPUtils;
import com.lib.common.util.TimeDateUtils;

import results.Lazy;
import support.Intrinsics;

// Records when the login recommendation was shown and opens the one-key login page.
public final class LoginRecommendObserver implements Observer {
    @Override
    public final void onChanged(Object value) {
        Boolean show = (Boolean) value;
        int initialTab = FindFragment.initialTab;
        // Only an explicit TRUE acts. The current date-time is saved under show_login_recommend
        // before the login page opens.
        if (Intrinsics.areEqual(show, Boolean.TRUE)) {
            GlobalManager.getGlobalViewModel().getClass();
            Object storage = SPUtils.INSTANCE.getMmkv(true);
            SPUtils.putGlobal(TimeDateUtils.getNowDateTime(), "show_login_recommend");
            LoginOneKeyActivity.LoginNavigator loginNavigator = LoginOneKeyActivity.navigator;
            LoginOneKeyActivity.Companion.openLogin(48, 1, activity -> kotlin.Unit.INSTANCE);
        }
    }
}
