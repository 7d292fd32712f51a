// Stand-in for the Aliyun number-auth (one-key login) SDK's auth page style (the SDK is not served):
// the builder keeps every value the app sets under the setter's name; the stand-in helper never
// shows an auth page, so nothing draws them.
package com.mobile.auth.gatewayauth;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class AuthUIConfig {
    private final Map<String, Object> values;

    private AuthUIConfig(Map<String, Object> values) {
        this.values = Collections.unmodifiableMap(new LinkedHashMap<>(values));
    }

    /** The value set under a property name (the setter's name without "set"), or null. */
    public Object get(String name) {
        return values.get(name);
    }

    public static class Builder {
        private final Map<String, Object> values = new LinkedHashMap<>();

        private Builder put(String name, Object value) {
            values.put(name, value);
            return this;
        }

        public Builder setAppPrivacyColor(int v0, int v1) { return put("AppPrivacyColor", new Object[]{v0, v1}); }

        public Builder setAppPrivacyOne(String v0, String v1) { return put("AppPrivacyOne", new Object[]{v0, v1}); }

        public Builder setAppPrivacyTwo(String v0, String v1) { return put("AppPrivacyTwo", new Object[]{v0, v1}); }

        public Builder setAuthPageActIn(String v0, String v1) { return put("AuthPageActIn", new Object[]{v0, v1}); }

        public Builder setAuthPageActOut(String v0, String v1) { return put("AuthPageActOut", new Object[]{v0, v1}); }

        public Builder setCheckedImgPath(String value) { return put("CheckedImgPath", value); }

        public Builder setDialogBottom(boolean value) { return put("DialogBottom", value); }

        public Builder setDialogHeight(int value) { return put("DialogHeight", value); }

        public Builder setLightColor(boolean value) { return put("LightColor", value); }

        public Builder setLogBtnBackgroundDrawable(Drawable value) { return put("LogBtnBackgroundDrawable", value); }

        public Builder setLogBtnBackgroundPath(String value) { return put("LogBtnBackgroundPath", value); }

        public Builder setLogBtnHeight(int value) { return put("LogBtnHeight", value); }

        public Builder setLogBtnMarginLeftAndRight(int value) { return put("LogBtnMarginLeftAndRight", value); }

        public Builder setLogBtnOffsetY(int value) { return put("LogBtnOffsetY", value); }

        public Builder setLogBtnText(String value) { return put("LogBtnText", value); }

        public Builder setLogBtnTextColor(int value) { return put("LogBtnTextColor", value); }

        public Builder setLogBtnTextSize(int value) { return put("LogBtnTextSize", value); }

        public Builder setLogBtnToastHidden(boolean value) { return put("LogBtnToastHidden", value); }

        public Builder setLogoHeight(int value) { return put("LogoHeight", value); }

        public Builder setLogoHidden(boolean value) { return put("LogoHidden", value); }

        public Builder setLogoImgDrawable(Drawable value) { return put("LogoImgDrawable", value); }

        public Builder setLogoOffsetY(int value) { return put("LogoOffsetY", value); }

        public Builder setLogoWidth(int value) { return put("LogoWidth", value); }

        public Builder setNavHidden(boolean value) { return put("NavHidden", value); }

        public Builder setNumFieldOffsetY(int value) { return put("NumFieldOffsetY", value); }

        public Builder setNumberColor(int value) { return put("NumberColor", value); }

        public Builder setNumberSizeDp(int value) { return put("NumberSizeDp", value); }

        public Builder setNumberTypeface(Typeface value) { return put("NumberTypeface", value); }

        public Builder setPackageName(String value) { return put("PackageName", value); }

        public Builder setPageBackgroundPath(String value) { return put("PageBackgroundPath", value); }

        public Builder setPrivacyAlertBtnBackgroundImgPath(String value) { return put("PrivacyAlertBtnBackgroundImgPath", value); }

        public Builder setPrivacyAlertBtnHeigth(int value) { return put("PrivacyAlertBtnHeigth", value); }

        public Builder setPrivacyAlertBtnTextColor(int value) { return put("PrivacyAlertBtnTextColor", value); }

        public Builder setPrivacyAlertBtnTextSize(int value) { return put("PrivacyAlertBtnTextSize", value); }

        public Builder setPrivacyAlertBtnWidth(int value) { return put("PrivacyAlertBtnWidth", value); }

        public Builder setPrivacyAlertCloseImagPath(String value) { return put("PrivacyAlertCloseImagPath", value); }

        public Builder setPrivacyAlertCloseImgHeight(int value) { return put("PrivacyAlertCloseImgHeight", value); }

        public Builder setPrivacyAlertCloseImgWidth(int value) { return put("PrivacyAlertCloseImgWidth", value); }

        public Builder setPrivacyAlertCloseScaleType(ImageView.ScaleType value) { return put("PrivacyAlertCloseScaleType", value); }

        public Builder setPrivacyAlertContentBaseColor(int value) { return put("PrivacyAlertContentBaseColor", value); }

        public Builder setPrivacyAlertContentColor(int value) { return put("PrivacyAlertContentColor", value); }

        public Builder setPrivacyAlertContentHorizontalMargin(int value) { return put("PrivacyAlertContentHorizontalMargin", value); }

        public Builder setPrivacyAlertContentTextSize(int value) { return put("PrivacyAlertContentTextSize", value); }

        public Builder setPrivacyAlertCornerRadiusArray(int[] value) { return put("PrivacyAlertCornerRadiusArray", value); }

        public Builder setPrivacyAlertHeight(int value) { return put("PrivacyAlertHeight", value); }

        public Builder setPrivacyAlertIsNeedAutoLogin(boolean value) { return put("PrivacyAlertIsNeedAutoLogin", value); }

        public Builder setPrivacyAlertIsNeedShow(boolean value) { return put("PrivacyAlertIsNeedShow", value); }

        public Builder setPrivacyAlertMaskAlpha(float value) { return put("PrivacyAlertMaskAlpha", value); }

        public Builder setPrivacyAlertTitleColor(int value) { return put("PrivacyAlertTitleColor", value); }

        public Builder setPrivacyAlertTitleTextSize(int value) { return put("PrivacyAlertTitleTextSize", value); }

        public Builder setPrivacyAlertWidth(int value) { return put("PrivacyAlertWidth", value); }

        public Builder setPrivacyMargin(int value) { return put("PrivacyMargin", value); }

        public Builder setPrivacyOffsetY_B(int value) { return put("PrivacyOffsetY_B", value); }

        public Builder setPrivacyTextSize(int value) { return put("PrivacyTextSize", value); }

        public Builder setProtocolAction(String value) { return put("ProtocolAction", value); }

        public Builder setProtocolGravity(int value) { return put("ProtocolGravity", value); }

        public Builder setScreenOrientation(int value) { return put("ScreenOrientation", value); }

        public Builder setSloganOffsetY(int value) { return put("SloganOffsetY", value); }

        public Builder setSloganTextColor(int value) { return put("SloganTextColor", value); }

        public Builder setSloganTextSize(int value) { return put("SloganTextSize", value); }

        public Builder setStatusBarColor(int value) { return put("StatusBarColor", value); }

        public Builder setStatusBarUIFlag(int value) { return put("StatusBarUIFlag", value); }

        public Builder setSwitchAccHidden(boolean value) { return put("SwitchAccHidden", value); }

        public Builder setSwitchOffsetY(int value) { return put("SwitchOffsetY", value); }

        public Builder setTapPrivacyAlertMaskCloseAlert(boolean value) { return put("TapPrivacyAlertMaskCloseAlert", value); }

        public Builder setUncheckedImgPath(String value) { return put("UncheckedImgPath", value); }

        public Builder setVendorPrivacyPrefix(String value) { return put("VendorPrivacyPrefix", value); }

        public Builder setVendorPrivacySuffix(String value) { return put("VendorPrivacySuffix", value); }

        public AuthUIConfig create() {
            return new AuthUIConfig(values);
        }
    }
}
