/*
 * Runnable that ends a login flow: it finishes the login activity, closes the one-key login page,
 * then posts a LoginEvent on the default EventBus so subscribers learn the login finished.
 */
package app.ui.callbacks;

import com.jz.jzdj.ui.activity.LoginActivity;
import com.jz.jzdj.ui.activity.LoginOneKeyActivity;

import app.event.LoginEvent;

public final class LoginFinishRunnable implements Runnable {
    public final LoginActivity activity;

    public LoginFinishRunnable(LoginActivity loginActivity) {
        this.activity = loginActivity;
    }

    @Override
    public final void run() {
        this.activity.finish();
        LoginOneKeyActivity.Companion.close();
        org.greenrobot.eventbus.EventBus.getDefault().post(new LoginEvent());
    }
}
