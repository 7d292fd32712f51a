/*
 * Hands a downloaded APK to the system installer. It checks the path, exposes the file through a
 * FileProvider content URI, grants every activity able to view the package archive read access to
 * it, and starts the view intent. Each failure path shows the same install-failed toast instead of
 * throwing.
 */
package app.update

import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import com.jz.dldj.R
import com.lib.common.ext.showToast
import java.io.File

object ApkInstaller {

    fun installApk(application: Application, apkPath: String?) {
        // A null or empty path stops here, before any File is built.
        if (apkPath == null || apkPath.isEmpty()) {
            application.getString(R.string.apk_install_failed).showToast()
            return
        }
        val apkFile = File(apkPath)
        if (!apkFile.exists()) {
            application.getString(R.string.apk_install_failed).showToast()
            return
        }
        val sdk = Build.VERSION.SDK_INT
        // The authority is the package name plus ".provider", so a package a.b gives a.b.provider.
        // It must match the app's declared provider, or getUriForFile throws.
        val uri: Uri =
            FileProvider.getUriForFile(application, "${application.packageName}.provider", apkFile)
        val intent = Intent(Intent.ACTION_VIEW)
        // Assignment replaces any earlier flags. NEW_TASK is needed because the activity is
        // started from an Application context rather than an Activity.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        intent.setDataAndType(uri, "application/vnd.android.package-archive")
        // 赋予临时权限
        val resInfoList: List<ResolveInfo> = if (sdk >= android.os.Build.VERSION_CODES.TIRAMISU) {
            // API 33 and up take the flags as a ResolveInfoFlags object, while older levels use
            // the int overload. Both keep only activities matching the default category.
            application.packageManager.queryIntentActivities(
                intent,
                PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY.toLong())
            )
        } else {
            application.packageManager.queryIntentActivities(
                intent,
                PackageManager.MATCH_DEFAULT_ONLY
            )
        }
        // Granting to each resolved package lets whichever installer handles the intent read the
        // content URI.
        for (resolveInfo in resInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            application.grantUriPermission(
                packageName,
                uri,
                Intent.FLAG_GRANT_READ_URI_PERMISSION
            )
        }
        // The read grant also travels with the intent itself.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        try {
            application.startActivity(intent)
        } catch (anf: ActivityNotFoundException) {
            // When no activity can handle the intent, the same failure toast is shown.
            application.getString(R.string.apk_install_failed).showToast()
        }
    }
}
