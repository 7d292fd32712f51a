/*
 * Observes LiveData for two screens chosen by type. Type 0 mirrors a Boolean onto the debug
 * screen's on and off switches. Any other type handles a successful login on LoginActivity: it
 * logs the event, sets both login flags to true, posts an event on the default EventBus, and runs
 * the after-login step. It then posts a delayed runnable for the activity.
 */
package com.jz.jzdj.ui.activity;

import kotlin.jvm.internal.Intrinsics;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import com.jz.jzdj.databinding.ActivityDebugBinding;
import com.jz.jzdj.log.ActionType;
import com.jz.jzdj.log.EventLogger;
import com.lib.base_module.user.UserBean;

import session.LoginSession;
import events.EventMessage;
import org.greenrobot.eventbus.EventBus;
import state.SessionStateHolder;

public final class DebugLoginObserver implements Observer {
    public final int type;
    public final Object target;

    public DebugLoginObserver(int type, Object obj) {
        this.type = type;
        this.target = obj;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.type) {
            case 0:
                ActivityDebugBinding activityDebugBinding = (ActivityDebugBinding) this.target;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(activityDebugBinding, "$this_apply");
                // Exactly one switch ends up selected: true selects switchOn, false selects
                // switchOff. A null value throws when unboxed.
                activityDebugBinding.switchOff.setSelected(!bool.booleanValue());
                activityDebugBinding.switchOn.setSelected(bool.booleanValue());
                break;
            default:
                LoginActivity loginActivity = (LoginActivity) this.target;
                UserBean userBean = (UserBean) obj;
                Intrinsics.checkNotNullParameter(loginActivity, "this$0");
                LoginActivity$dyLoginGo$1$1 loginActivity$dyLoginGo$1$1 = new LoginActivity$dyLoginGo$1$1(loginActivity);
                EventLogger.logEvent("login_success", "page_phone_login", ActionType.EVENT_TYPE_ACTION, loginActivity$dyLoginGo$1$1);
                // LiveData setValue must be called on the main thread, so this branch has to be
                // observed there.
                LoginSession.loginStatus.setValue(Boolean.TRUE);
                SessionStateHolder.loginChanged.setValue(Boolean.TRUE);
                EventBus.getDefault().post(new EventMessage<>(1114));
                LoginSession.afterLogin(loginActivity);
                // Posted through the main looper, so the runnable runs on the UI thread 200 ms
                // after all the calls above have returned.
                new Handler(Looper.getMainLooper()).postDelayed(new androidx.room.FinishAfterVerifyRunnable(3, loginActivity), 200L);
                break;
        }
    }
}
