/*
 * Checks whether a package is installed by asking PackageManager for its info. A
 * NameNotFoundException or any RuntimeException from the lookup counts as not installed.
 */
package app.device;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

public final class PackageUtils {

    public static boolean isPackageInstalled(@NonNull Context context, String packageName) {
        PackageManager pm = context.getPackageManager();
        try {
            // Only whether this call returns matters; the returned info is discarded.
            pm.getPackageInfo(packageName, PackageManager.GET_META_DATA);
            return true;
        } catch (PackageManager.NameNotFoundException | RuntimeException ignored) {
        }
        return false;
    }

}
