/*
 * Observer run when a verification code login succeeds; the emitted value is ignored.
 */
package app.ui.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Observer;

import app.util.holder.ValueHolder;
import msg.MsgBus;
import login.LoginManager;
import session.SessionStateHolder;

import com.jz.jzdj.ui.activity.LoginVerificationCodeActivity;
import com.jz.jzdj.ui.utils.PublishLiveData;

public final class LoginSuccessObserver implements Observer {
    public final LoginVerificationCodeActivity activity;

    public LoginSuccessObserver(LoginVerificationCodeActivity loginVerificationCodeActivity) {
        this.activity = loginVerificationCodeActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        LoginVerificationCodeActivity activity = this.activity;
        PublishLiveData<Boolean> loginStatus = LoginManager.loginStatus;
        Boolean loggedIn = Boolean.TRUE;
        // Both the login manager's status and the session holder are set to true, so observers of
        // either one see the login.
        loginStatus.setValue(loggedIn);
        SessionStateHolder.loginState.setValue(loggedIn);
        // Broadcasts a fixed code on the message bus.
        MsgBus.post(new ValueHolder<>(1114));
        // Other login pages are closed first; this activity itself finishes 200 ms later on the
        // main thread.
        LoginManager.closeLoginPages(activity);
        new Handler(Looper.getMainLooper()).postDelayed(activity::finish, 200L);
    }
}
