package androidx.media3.common;

import android.content.Context;
import android.util.Log;

import app.ui.clicks.PrimaryAuthUiConfigurator;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

/** Click callback of the full-screen one-key login page: records each control the user taps. */
public final class PrimaryAuthClickLogger implements AuthUIControlClickListener {

    public final PrimaryAuthUiConfigurator configurator;

    public PrimaryAuthClickLogger(PrimaryAuthUiConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public final void onClick(String code, Context context, String jsonString) {
        // Closing, the login button and the agreement checks are handled by the auth page and
        // its token listener; the click is only logged here.
        Log.e("LoginOneKeyUtils", "OnUIControlClick:code=" + code + ", jsonObj=" + jsonString);
    }
}
