/*
 * Configures the bottom dialog variant of the one-key login page on the shared
 * PhoneNumberAuthHelper. applyConfig follows the same order as PrimaryAuthUiConfigurator. It
 * clears earlier registrations, computes the screen height and sets a click logger. It then
 * registers the switch-account view and the custom_dialog_port layout, and builds and applies the
 * AuthUIConfig. Unlike the full-screen page, its offsets are fixed dp values with no topOffset.
 * Its view registration key is always "switch_msg", though the switch view's own text still
 * follows simToastFlag.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;
import androidx.media3.common.SecondaryAuthClickLogger;
import androidx.media3.common.SecondaryAuthOtherLoginListener;

import com.jz.dldj.R;
import com.lib.base_module.api.ConstantChange;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public final class SecondaryAuthUiConfigurator extends BaseAuthUiHelper {

    public SecondaryAuthUiConfigurator(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public final void applyConfig() {
        // Remove previous auth configs
        authHelper.removeAuthRegisterXmlConfig();
        // Registrations left by an earlier applyConfig are removed before new ones are added.
        authHelper.removeAuthRegisterViewConfig();

        // Determine screen orientation and update screen height
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Outside API 26 this passes SENSOR_PORTRAIT, so the portrait height in dp is stored in
        // screenHeight. On API 26 the activity's requested orientation decides.
        updateScreenHeight(orientation);

        // Set UI click listener
        authHelper.setUIClickListener(new SecondaryAuthClickLogger(this));

        // Register custom switch account view
        authHelper.addAuthRegistViewConfig("switch_msg",
                new AuthRegisterViewConfig.Builder()
                        .setView(createSwitchView(217))
                        .setRootViewId(0)
                        .setCustomInterface(new SecondaryAuthOtherLoginListener(this)).build());

        // Register custom layout
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_dialog_port, new AbstractPnsViewDelegate() {
                    // The delegate only wires iv_back, passing kind 0 and this configurator to
                    // ClickHandler. No login option buttons are set up in this layout.
                    @Override
                    public void onViewCreated(View view) {
                        // Set click listener to close/back button
                        findViewById(R.id.iv_back).setOnClickListener(new ClickHandler(0, SecondaryAuthUiConfigurator.this));
                    }
                })
                .build());

        // Build auth UI config
        context.getResources();
        // Fixed dp offsets place the logo at 30, the number at 80, the slogan at 112 and the login
        // button at 160, with the switch view created at 217 below them. The number font is loaded
        // through the activity with ResourcesCompat. The same orientation value passed to
        // updateScreenHeight is given to setScreenOrientation.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                // App privacy agreements
                .setAppPrivacyOne("《用户协议》",
                        "https://app.example/policy/agreement.html")
                .setAppPrivacyTwo("《隐私政策》",
                        ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setAppPrivacyColor(Color.parseColor("#99333333"), Color.parseColor("#1C77FF"))

                // Logo settings
                .setLogoWidth(48)
                .setLogoHeight(48)
                .setLogoOffsetY(30)

                // Number and slogan settings
                .setNumberSizeDp(24)
                .setNumFieldOffsetY(80)
                .setNumberTypeface(ResourcesCompat.getFont(activity, R.font.number_bold))
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(12)
                .setSloganOffsetY(112)

                // Login button settings
                .setLogBtnTextColor(Color.parseColor("#2E2E2E"))
                .setLogBtnText("本机号码一键登录")
                .setLogBtnBackgroundDrawable(
                    context.getResources().getDrawable(R.drawable.bg_btn_enable))
                .setLogBtnOffsetY(160)
                .setPrivacyOffsetY_B(54)

                // Switch account hidden
                .setSwitchAccHidden(true)

                // Other settings
                .setLogBtnToastHidden(true)
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                // Animations
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                // Privacy banner
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                // Check box
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")

                // Top bar hidden
                .setNavHidden(true)

                // Logo hidden
                .setLogoHidden(true)

                // Privacy text
                .setPrivacyMargin(18)
                .setPrivacyTextSize(12)
                .setProtocolGravity(Gravity.LEFT)

                // Login button
                .setLogBtnMarginLeftAndRight(56)
                .setLogBtnHeight(40)
                .setDialogHeight(476)
                .setLogBtnTextSize(14)
                .setDialogBottom(true)
                .setDialogHeight(398)

                // Screen orientation
                .setScreenOrientation(orientation)

                // Protocol action
                .setProtocolAction("action_custom_login_web_page")

                // Page background
                .setPageBackgroundPath("bg_white_top_16")
                .setPackageName(context.getPackageName());

        // The built config is handed to authHelper only after the click listener and the custom
        // registrations are in place.
        authHelper.setAuthUIConfig(configBuilder.create());
    }
}
