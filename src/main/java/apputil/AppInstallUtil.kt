package apputil

import android.content.Context
import android.content.pm.PackageManager

/** Whether another app is installed on the phone. */
object AppInstallUtil {
    @JvmStatic
    fun isInstalled(context: Context, packageName: String): Boolean = try {
        context.packageManager.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}
