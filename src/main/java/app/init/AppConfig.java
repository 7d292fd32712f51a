/*
 * Keeps app-wide settings in one static instance. getContext hands back the stored application
 * context only once instance is set; before that, checkInit throws IllegalArgumentException.
 */
package app.init;

import android.app.Activity;
import android.content.Context;

import androidx.collection.ArrayMap;

public final class AppConfig {
    public static AppConfig instance;
    public final Context appContext;
    public boolean enabled;
    //activity
    public Class<? extends Activity> activityClass;
    public ArrayMap<String, String> params = new ArrayMap<>();
    public int maxCount = 100;

    public AppConfig(Context context) {
        // Keeps the application context rather than the context passed in, so the config does not
        // hold on to an activity.
        this.appContext = context.getApplicationContext();
    }

    public static void checkInit() {
        if (instance == null) throw new IllegalArgumentException("you must call init");
    }

    public static Context getContext() {
        checkInit();
        return instance.appContext;
    }
}
