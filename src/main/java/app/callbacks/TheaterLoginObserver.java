package app.callbacks;

import androidx.lifecycle.Observer;

import com.jz.jzdj.GlobalManager;
import com.jz.jzdj.theatertab.view.TheaterFragment;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.lib.common.util.SPUtils;
import com.lib.common.util.TimeDateUtils;

public final class TheaterLoginObserver implements Observer<Boolean> {

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean bool) {
        Boolean bool2 = bool;
        int i = TheaterFragment.DEFAULT_INDEX;
        // Only an explicit TRUE opens login; false and null do nothing. After login opens, the
        // current date-time is saved under "show_login_theater".
        if (bb.h_2.a(bool2, Boolean.TRUE)) {
            LoginOneKeyActivity.Navigator navigator = LoginOneKeyActivity.navigator;
            LoginOneKeyActivity.Companion.openLogin(49, 1, activity -> kotlin.Unit.INSTANCE);
            GlobalManager.getInstance().getClass();
            Object storage = SPUtils.INSTANCE.getMmkv(true);
            SPUtils.save(TimeDateUtils.getNowDateTime(), "show_login_theater");
        }
    }
}
