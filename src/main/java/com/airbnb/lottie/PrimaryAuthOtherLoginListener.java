package com.airbnb.lottie;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ui.clicks.PrimaryAuthUiConfigurator;

import com.jz.jzdj.ui.activity.LoginActivity;
import com.mobile.auth.gatewayauth.CustomInterface;

/**
 * The "other login" view of the full-screen one-key login page: like a device without one-key
 * login, the regular LoginActivity replaces the auth page.
 */
public final class PrimaryAuthOtherLoginListener implements CustomInterface {

    public final PrimaryAuthUiConfigurator configurator;

    public PrimaryAuthOtherLoginListener(PrimaryAuthUiConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public final void onClick(Context context) {
        Activity activity = configurator.activity;
        activity.startActivity(new Intent(activity, LoginActivity.class));
        configurator.authHelper.hideLoginLoading();
        configurator.authHelper.quitLoginPage();
        activity.finish();
    }
}
