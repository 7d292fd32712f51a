package androidx.media3.common;

import android.app.Activity;
import android.content.Context;

import app.ui.clicks.SecondaryAuthUiConfigurator;

import com.jz.jzdj.ui.activity.LoginOneKeyActivity;
import com.jz.jzdj.ui.viewmodel.LoginOneKeyViewModel;
import com.mobile.auth.gatewayauth.CustomInterface;

/**
 * The "other login" view of the dialog one-key login page: like a device without one-key login
 * in dialog mode, the login result turns false (which shows the login dialog) and the auth page
 * is quit.
 */
public final class SecondaryAuthOtherLoginListener implements CustomInterface {

    public final SecondaryAuthUiConfigurator configurator;

    public SecondaryAuthOtherLoginListener(SecondaryAuthUiConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public final void onClick(Context context) {
        Activity activity = configurator.activity;
        if (activity instanceof LoginOneKeyActivity) {
            ((LoginOneKeyViewModel) ((LoginOneKeyActivity) activity).getViewModel()).getLoginResult().setValue(false);
        }
        configurator.authHelper.hideLoginLoading();
        configurator.authHelper.quitLoginPage();
    }
}
