/*
 * Sets whether the status bar shows dark or light icons, on devices that expose this in different
 * ways. The static initializer uses reflection, once per class load, to find a vendor
 * setStatusBarDarkIcon(boolean) method on Activity, the statusBarColor field of window layout
 * params and the platform light-status-bar flag; anything missing stays null or 0.
 * applyStatusBarStyle prefers the vendor method and otherwise may use the system flag.
 * setMiuiExtraFlags separately sets or clears a named vendor window flag.
 */
package statusbar;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public final class StatusBarHelper {

    public static Method darkIconMethod = null;
    public static Field statusBarColorField = null;
    public static int lightStatusBarFlag = 0;

    static {
        Class<Activity> cls = Activity.class;

        try {
            cls.getMethod("setStatusBarDarkIcon", int.class);
        } catch (NoSuchMethodException ignored) {
        }

        try {
            darkIconMethod = cls.getMethod("setStatusBarDarkIcon", Boolean.TYPE);
        } catch (NoSuchMethodException ignored) {
        }

        try {
            statusBarColorField = WindowManager.LayoutParams.class.getField("statusBarColor");
        } catch (NoSuchFieldException ignored) {
        }

        try {
            // getInt(null) reads the static constant. If the constant is absent the flag stays 0,
            // so setting or clearing it later changes nothing.
            lightStatusBarFlag = View.class.getField("SYSTEM_UI_FLAG_LIGHT_STATUS_BAR").getInt(null);
        } catch (NoSuchFieldException | IllegalAccessException ignored) {
        }
    }

    @SuppressLint("PrivateApi")
    public static void setMiuiExtraFlags(Window window, String flagName, boolean enable) {
        if (window != null) {
            Class windowClass = window.getClass();

            try {
                Class layoutParamsClass = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                // The object argument is ignored when reading a static field.
                int flag = layoutParamsClass.getField(flagName).getInt(layoutParamsClass);
                Method setExtraFlags = windowClass.getMethod("setExtraFlags", Integer.TYPE, Integer.TYPE);
                if (enable) {
                    // Passing flag as both value and mask sets the bit, while 0 with the flag as
                    // mask clears it.
                    setExtraFlags.invoke(window, flag, flag);
                } else {
                    setExtraFlags.invoke(window, 0, flag);
                }
            } catch (Exception ignored) {
                // not a MIUI window, nothing to set
            }

        }
    }

    public static void applyStatusBarStyle(Activity activity, boolean darkIcon, boolean useSystemFlag) {

        // The vendor method wins, and useSystemFlag is then ignored; with neither available the
        // call does nothing.
        if (darkIconMethod != null) {
            try {
                darkIconMethod.invoke(activity, darkIcon);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        } else if (useSystemFlag) {
            Window window = activity.getWindow();
            View decorView = window.getDecorView();
            int systemUiVisibility = decorView.getSystemUiVisibility();
            int flags = systemUiVisibility;
            // Dark icons need the light-status-bar flag set, and light icons clear it; all other
            // visibility bits are kept.
            if (darkIcon) {
                flags |= lightStatusBarFlag;
            } else {
                flags &= ~lightStatusBarFlag;
            }

            // The decor view is only written when a bit actually changed.
            if (flags != systemUiVisibility) {
                decorView.setSystemUiVisibility(flags);
            }

            // reset a non-zero status bar color so the light flag takes effect
            WindowManager.LayoutParams attributes = window.getAttributes();
            // Attributes are written back only when the colour is non-zero, and the step is
            // skipped entirely if the field was not found.
            if (statusBarColorField != null) {
                try {
                    if (statusBarColorField.getInt(attributes) != 0) {
                        statusBarColorField.set(attributes, 0);
                        window.setAttributes(attributes);
                    }
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
            }

        }

    }

}
