/*
 * The app's version name; empty when the lookup throws or the package has none.
 */
package com.jz.ad.core.utils

import android.content.Context

object DeviceUtils {

    @JvmStatic
    fun getAppVersionName(context: Context): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }
}
