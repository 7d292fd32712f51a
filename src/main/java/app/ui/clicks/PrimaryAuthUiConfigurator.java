/*
 * Configures the full-screen one-key login page on the shared PhoneNumberAuthHelper. applyConfig
 * clears earlier custom view and layout registrations and computes the screen height. It then
 * registers a click logger, the switch-account view and the custom_full_port layout, and finally
 * builds and applies the AuthUIConfig. LoginLayoutDelegate wires the back, wxLogin and dyLogin
 * buttons, and each listener reaches authHelper and the activity through its configurator field.
 * LoginOneKeyUtils.simToastFlag is read both at config time and when the layout is created. It
 * changes the login button text, the registration key and which tip blocks show.
 */
package app.ui.clicks;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.media3.common.PrimaryAuthClickLogger;

import app.login2.LoginOneKeyUtils;

import com.blankj.utilcode.util.ScreenUtils;
import com.jz.dldj.R;
import com.lib.base_module.api.ConstantChange;
import com.lib.base_module.baseUI.FontScaleHelper;
import com.mobile.auth.gatewayauth.AuthRegisterViewConfig;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import app.log2.AppUtilsKt;

public final class PrimaryAuthUiConfigurator extends BaseAuthUiHelper {
    /**
     * Subtracted from every vertical offset in applyConfig. With 70, the number field sits at 218
     * dp, the slogan at 270, the login button at 312 and the switch view at 376. It is only read
     * inside applyConfig, so a new value shows only after applyConfig runs again.
     */
    public int topOffset = 70;

    public PrimaryAuthUiConfigurator(Activity activity, PhoneNumberAuthHelper authHelper) {
        super(activity, authHelper);
    }

    @Override
    public final void applyConfig() {
        // Remove previous auth configs
        authHelper.removeAuthRegisterXmlConfig();
        // Earlier XML layout and custom view registrations are removed before this method adds its
        // own.
        authHelper.removeAuthRegisterViewConfig();

        // Get screen orientation and height
        int orientation = Build.VERSION.SDK_INT == Build.VERSION_CODES.O
                ? ActivityInfo.SCREEN_ORIENTATION_BEHIND
                : ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
        // Only on API 26 is BEHIND passed, which updateScreenHeight swaps for the activity's
        // requested orientation. Every other version uses SENSOR_PORTRAIT, which stores the
        // portrait height. The same value is later given to setScreenOrientation.
        updateScreenHeight(orientation);

        int logoHeightDp = ((int) (screenHeight * 0.8f) - 50) / 10;

        // ===================== Set click listener =====================
        authHelper.setUIClickListener(new PrimaryAuthClickLogger(this));

        // ===================== Register custom view =====================
        authHelper.addAuthRegistViewConfig(LoginOneKeyUtils.simToastFlag == 47 ? "switch_msg_bind" : "switch_msg",
            new AuthRegisterViewConfig.Builder()
                    .setView(createSwitchView(446 - topOffset))
                    .setRootViewId(0)
                    .setCustomInterface(new com.airbnb.lottie.PrimaryAuthOtherLoginListener(this)).build());

        // ===================== Register custom layout =====================
        authHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new LoginLayoutDelegate(this))
                .build());

        // ===================== Build and apply auth UI config =====================
        Drawable logoDrawable = context.getResources().getDrawable(R.mipmap.ic_launcher);
        // The privacy popup height grows with half of the font scale above 1: a scale of 1.2 gives
        // (0.2 * 0.5 + 1) * 172 = 189.2, cast to 189. A scale of 0 or below falls back to 172.
        float fontScale = FontScaleHelper.INSTANCE.getRawFontScale();
        int privacyAlertHeight = (int) ((fontScale > 0.0f
                ? (fontScale - 1.0f) * 0.5f + 1.0f
                : 1.0f) * 172.0f);

        // The switch view was created at the same 446 - topOffset position that setSwitchOffsetY
        // gets here. The privacy popup and its button widths are fractions of the screen width
        // turned to dp. On a 1080 px screen at density 3.0, 0.74 gives 799 px, and 799 / 3 + 0.5 =
        // 266.83, cast to 266. The 0.61 fraction gives 658 px and 219 dp.
        AuthUIConfig.Builder configBuilder = new AuthUIConfig.Builder()
                .setLightColor(true)
                .setAppPrivacyOne(
                        "《用户协议》",
                        "https://app.example/policy/agreement.html")
                .setAppPrivacyTwo(
                        "《隐私政策》", ConstantChange.INSTANCE.getURL_PRIVACY_POLICY())
                .setAppPrivacyColor(Color.parseColor("#ff999999"), Color.parseColor("#ff111214"))
                .setSwitchAccHidden(true)
                .setLogBtnToastHidden(true)

                // Status bar settings
                .setStatusBarColor(Color.TRANSPARENT)
                .setStatusBarUIFlag(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)

                // Animations
                .setAuthPageActIn("in_activity", "out_activity")
                .setAuthPageActOut("in_activity", "out_activity")

                // Privacy banner settings
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                // Login button background and checkbox settings
                .setLogBtnBackgroundPath("shape_login_btn")
                .setCheckedImgPath("ic_login_selected")
                .setUncheckedImgPath("ic_login_unselected")

                // Top bar hidden
                .setNavHidden(true)
                // Logo and number settings
                .setLogoHidden(true)
                .setNumFieldOffsetY(288 - topOffset)
                .setNumberSizeDp(32)
                .setNumberColor(Color.parseColor("#2E2E2E"))

                // Slogan settings
                .setSloganOffsetY(340 - topOffset)
                .setSloganTextColor(Color.parseColor("#999999"))
                .setSloganTextSize(14)
                // Login button settings
                .setLogBtnOffsetY(382 - topOffset)
                .setSwitchOffsetY(446 - topOffset)
                .setLogBtnHeight(48)
                .setLogBtnTextSize(16)
                .setLogBtnTextColor(Color.parseColor("#ff111214"))
                .setLogBtnText(LoginOneKeyUtils.simToastFlag == 47 ? "本机号码一键绑定" : "本机号码一键登录")
                .setScreenOrientation(orientation)

                // Dialog/privacy popup
                .setProtocolAction("action_custom_login_web_page")
                .setPrivacyAlertIsNeedShow(true)
                .setPrivacyAlertIsNeedAutoLogin(true)
                .setPrivacyAlertMaskAlpha(0.6f)
                .setTapPrivacyAlertMaskCloseAlert(false)
                .setPrivacyAlertCornerRadiusArray(new int[] { 16, 16, 16, 16 })
                .setPrivacyAlertWidth((int) ((int) (ScreenUtils.getScreenWidth() * 0.74f) / AppUtilsKt.getAppContext().getResources().getDisplayMetrics().density + 0.5f))
                .setPrivacyAlertHeight(privacyAlertHeight)
                .setPrivacyAlertTitleTextSize(18)
                .setPrivacyAlertTitleColor(Color.parseColor("#2E2E2E"))
                .setPrivacyAlertContentTextSize(14)
                .setPrivacyAlertContentColor(Color.parseColor("#1C77FF"))
                .setPrivacyAlertContentBaseColor(Color.parseColor("#999999"))
                .setPrivacyAlertContentHorizontalMargin(24)
                .setPrivacyAlertBtnBackgroundImgPath("shape_bg_main_btn_style")
                .setPrivacyAlertBtnTextColor(Color.parseColor("#111214"))
                .setPrivacyAlertBtnTextSize(14)
                .setPrivacyAlertBtnHeigth(40)
                .setPrivacyAlertBtnWidth((int) ((int) (ScreenUtils.getScreenWidth() * 0.61f) / AppUtilsKt.getAppContext().getResources().getDisplayMetrics().density + 0.5f))
                .setPrivacyAlertCloseImagPath("ic_close_gray_20")
                .setPrivacyAlertCloseScaleType(ImageView.ScaleType.CENTER_INSIDE)
                .setPrivacyAlertCloseImgHeight(20)
                .setPrivacyAlertCloseImgWidth(20)
                .setPackageName(context.getPackageName());

        configBuilder.setLogoImgDrawable(logoDrawable);

        // The built config is applied last, after the click listener and the custom view and
        // layout registrations.
        authHelper.setAuthUIConfig(configBuilder.create());
    }

    /** Delegate for the full-screen login layout */
    public static final class LoginLayoutDelegate extends AbstractPnsViewDelegate {
        /**
         * The close and login option listeners created in onViewCreated reach authHelper and the
         * activity through this field.
         */
        public final PrimaryAuthUiConfigurator configurator;

        public LoginLayoutDelegate(PrimaryAuthUiConfigurator configurator) {
            this.configurator = configurator;
        }

        @Override
        public final void onViewCreated(View view) {
            // The back button is wired in every flag state; the remaining views depend on
            // simToastFlag.
            findViewById(R.id.iv_back).setOnClickListener(new CloseLoginPageListener(this));

            // When the flag is 47, no login option listeners are attached: the wx_layout block and
            // both tip blocks are hidden and the title is shown.
            if (LoginOneKeyUtils.simToastFlag == 47) {
                findViewById(R.id.wx_layout).setVisibility(View.GONE);
                findViewById(R.id.title).setVisibility(View.VISIBLE);
                findViewById(R.id.ll_normal_tips).setVisibility(View.GONE);
                findViewById(R.id.ll_cash_tips).setVisibility(View.GONE);
            } else {
                // Both option buttons use listeners with kind 0, which check the privacy checkbox
                // before logging in.
                findViewById(R.id.wxLogin)
                        .setOnClickListener(new LoginOptionClickListener(0, this));
                findViewById(R.id.dyLogin).setOnClickListener(new DispatchClickListener(0, this));

                // Flag 33 swaps the normal tips for the cash tips and shows
                // LoginOneKeyUtils.authInfo in tv_new_user_red_packet_cash. Any other flag shows
                // the normal tips.
                if (LoginOneKeyUtils.simToastFlag == 33) {
                    findViewById(R.id.ll_normal_tips).setVisibility(View.GONE);
                    findViewById(R.id.ll_cash_tips).setVisibility(View.VISIBLE);
                    findViewById(R.id.tv_new_user_red_packet_cash).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.tv_new_user_red_packet_cash))
                            .setText(LoginOneKeyUtils.authInfo);
                } else {
                    findViewById(R.id.ll_normal_tips).setVisibility(View.VISIBLE);
                    findViewById(R.id.ll_cash_tips).setVisibility(View.GONE);
                }
            }
        }
    }
}
