package androidx.media3.common;

import android.content.Context;
import android.util.Log;

import app.ui.clicks.SecondaryAuthUiConfigurator;

import com.mobile.auth.gatewayauth.AuthUIControlClickListener;

/** Click callback of the dialog one-key login page: records each control the user taps. */
public final class SecondaryAuthClickLogger implements AuthUIControlClickListener {

    public final SecondaryAuthUiConfigurator configurator;

    public SecondaryAuthClickLogger(SecondaryAuthUiConfigurator configurator) {
        this.configurator = configurator;
    }

    @Override
    public final void onClick(String code, Context context, String jsonString) {
        // Closing, the login button and the agreement checks are handled by the auth page and
        // its token listener; the click is only logged here.
        Log.e("LoginOneKeyUtils", "OnUIControlClick:code=" + code + ", jsonObj=" + jsonString);
    }
}
