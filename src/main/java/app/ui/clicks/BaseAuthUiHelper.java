/*
 * Shared base for the one-key login page configurators. It keeps the activity, its application
 * context and the PhoneNumberAuthHelper, builds the centered switch-account text view, and works
 * out the screen height in dp for the current orientation. Subclasses call updateScreenHeight
 * before reading screenHeight, pass createSwitchView's view into their auth view registration, and
 * supply applyConfig.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Surface;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.login2.LoginOneKeyUtils;

import com.jz.dldj.R;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;

/** Abstract base class for authentication UI helpers */
public abstract class BaseAuthUiHelper implements AuthPageCallback {
    /** Activity reference */
    public Activity activity;

    /** Context (use application context) */
    public Context context;

    /** Authentication helper instance */
    public PhoneNumberAuthHelper authHelper;

    /** Cached screen height in dp */
    public int screenHeight;

/**
 * Views and resources use the application context. The activity itself is kept for the window
 * rotation, the requested orientation and finishing the page.
 */
public BaseAuthUiHelper(Activity activity, PhoneNumberAuthHelper authHelper) {
        this.activity = activity;
        this.context = activity.getApplicationContext();
        this.authHelper = authHelper;
    }

/** Create switch account view */
    public final TextView createSwitchView(int top) {
        TextView switchView = new TextView(context);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT);
        // top is in dp and becomes a pixel top margin with rounding: top 376 at density 3.0 gives
        // 376 * 3.0 + 0.5 = 1128.5, cast to 1128 px.
        params.setMargins(0, (int) (top * context.getResources().getDisplayMetrics().density + 0.5F), 0, 0);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        // The text follows the same simToastFlag test that PrimaryAuthUiConfigurator uses for its
        // registration key and login button text.
        switchView.setText(
            LoginOneKeyUtils.simToastFlag == 47 ? R.string.switch_msg_bind :
            R.string.switch_msg);
        switchView.setTextColor(Color.parseColor("#2e2e2e"));
        switchView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        switchView.setLayoutParams(params);
        switchView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.mipmap.icon_switch_phone_logion_arrow, 0);
        return switchView;
    }

    /** Calculate screen height in dp */
    public final void updateScreenHeight(int screenOrientation) {
        // Screen height in dp, computed once per orientation group
        float heightPx = context.getApplicationContext().getResources().getDisplayMetrics().heightPixels;
        float density = context.getResources().getDisplayMetrics().density;
        // Dividing pixels by density gives dp with rounding: heightPixels 2400 at density 3.0
        // gives 800.5, cast to 800. A density of zero or below is treated as 1, so the division
        // never divides by zero.
        int screenHeightDpPort = (int) (heightPx / (density <= 0.0F ? 1.0F : density) + 0.5F);

        // The landscape height is the portrait width; only the rotation below decides which one is
        // stored.
        float heightPx2 = context.getApplicationContext().getResources().getDisplayMetrics().widthPixels;
        float density2 = context.getResources().getDisplayMetrics().density;
        int screenHeightDpLand = (int) (heightPx2 / (density2 <= 0.0F ? 1.0F : density2) + 0.5F);

        int rotation = activity.getWindowManager().getDefaultDisplay().getRotation();

        // BEHIND is replaced by the activity's requested orientation before the switch below reads
        // it.
        if (screenOrientation == ActivityInfo.SCREEN_ORIENTATION_BEHIND) {
            screenOrientation = activity.getRequestedOrientation();
        }

        // Fixed landscape or portrait orientations override the display's real rotation: landscape
        // ones select the width-based value, portrait ones the height-based value. Any other
        // orientation keeps the rotation read above. On a 1080 x 2400 screen at density 3.0,
        // SENSOR_PORTRAIT stores 800 and SENSOR_LANDSCAPE stores 360.
        switch (screenOrientation) {
            case ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE:
            case ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE:
                rotation = Surface.ROTATION_90;
                break;
            case ActivityInfo.SCREEN_ORIENTATION_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT:
            case ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT:
                rotation = Surface.ROTATION_180;
                break;
            default:
                break;
        }
        switch (rotation) {
            case Surface.ROTATION_0:
            case Surface.ROTATION_180:
                screenHeight = screenHeightDpPort;
                break;
            case Surface.ROTATION_90:
            case Surface.ROTATION_270:
                screenHeight = screenHeightDpLand;
                break;
            default:
                break;
        }
    }

}
