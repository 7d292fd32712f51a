/*
 * Observes LiveData for two screens chosen by type. Type 0 handles a successful login on
 * LoginActivity with the same steps as DebugLoginObserver, except that it posts through the static
 * bus.EventBus and uses a different delayed runnable. Any other type shows or hides the collect
 * screen's right toolbar item from a Boolean, and only while the pager is on page 1.
 */
package com.jz.jzdj.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.jz.jzdj.app.BaseActivity;
import com.jz.jzdj.databinding.ActivityMineCollectBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.lib.base_module.baseUI.BaseViewModelActivity;
import com.lib.base_module.user.UserBean;

import session.LoginSession;
import events.EventMessage;
import bus.EventBus;
import views.ViewUtils;
import state.SessionStateHolder;

public final class LoginCollectObserver implements Observer {
    public final int type;
    public final BaseActivity activity;

    public LoginCollectObserver(BaseActivity baseActivity, int type) {
        this.type = type;
        this.activity = baseActivity;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                LoginActivity loginActivity = (LoginActivity) this.activity;
                UserBean userBean = (UserBean) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LoginActivity$wxLoginGo$1$1 loginActivity$wxLoginGo$1$1 = new LoginActivity$wxLoginGo$1$1(loginActivity);
                // Logged under the page name page_phone_login, the same one DebugLoginObserver
                // uses for its login path.
                EventLogger.logEvent("login_success", "page_phone_login", ActionType.EVENT_TYPE_ACTION, loginActivity$wxLoginGo$1$1);
                LoginSession.loginStatus.setValue(Boolean.TRUE);
                SessionStateHolder.loginChanged.setValue(Boolean.TRUE);
                EventBus.post(new EventMessage<>(1114));
                LoginSession.afterLogin(loginActivity);
                // Runs on the main thread 200 ms later, after the session flags, the event and the
                // after-login step above.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.work.impl.background.systemalarm.a_2(1, loginActivity), 200L);
                break;
            default:
                BaseViewModelActivity baseViewModelActivity = (MineCollectActivity) this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(baseViewModelActivity, "this$0");
                // On any page other than index 1 the value is ignored, and the toolbar keeps its
                // current visibility.
                if (((ActivityMineCollectBinding) baseViewModelActivity.getBinding()).pager.getCurrentItem() == 1) {
                    // The visibility is inverted: true hides the toolbar item and false shows it.
                    // A null value throws when unboxed.
                    ViewUtils.setVisible(((ActivityMineCollectBinding) baseViewModelActivity.getBinding()).toolbarRight, !bool.booleanValue());
                    break;
                }
                break;
        }
    }
}
