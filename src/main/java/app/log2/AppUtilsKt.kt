/*
 * Holds the process-wide Application and helpers built on it: the top activity from ActivityStack,
 * PendingIntent factories that add mutability flags, and a main-process check. appContext must be
 * assigned before getAppContext, getTopActivity's callers or isMainProcess rely on it; reading it
 * earlier throws UninitializedPropertyAccessException. isMainProcess caches the resolved process
 * name in TextHolder.text so later calls skip the lookups.
 */
@file:JvmName("AppUtilsKt")

package app.log2

import android.app.Activity
import android.app.ActivityManager
import android.app.Application
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Process
import android.text.TextUtils
import app.device.TextHolder
import app.init.ActivityStack

lateinit var appContext: Application

@JvmName("appContextValue") // Java's getAppContext() is the property getter, the same value
fun getAppContext(): Application {
    return appContext
}
/**
 * Returns null when ActivityStack holds no activities.
 */
fun getTopActivity(): Activity? {
    return ActivityStack.activities.lastOrNull()
}
@JvmOverloads
fun getPendingIntentActivityCompat(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int,
    isMutable: Boolean = false,
    options: Bundle? = null
): PendingIntent {
    // From API 31 every PendingIntent must say FLAG_MUTABLE or FLAG_IMMUTABLE, so one is OR'd onto
    // the caller's flags; older releases get the flags unchanged.
    return if (Build.VERSION.SDK_INT >= 31) {
        PendingIntent.getActivity(context, requestCode, intent, if (isMutable) PendingIntent.FLAG_MUTABLE or flags else PendingIntent.FLAG_IMMUTABLE or flags, options)
    } else {
        PendingIntent.getActivity(context, requestCode, intent, flags, options)
    }
}

@JvmOverloads
fun getPendingIntentBroadcastCompat(
    context: Context,
    requestCode: Int,
    intent: Intent,
    flags: Int,
    isMutable: Boolean = false
): PendingIntent {
    return if (Build.VERSION.SDK_INT >= 31) {
        PendingIntent.getBroadcast(context, requestCode, intent, if (isMutable) PendingIntent.FLAG_MUTABLE or flags else PendingIntent.FLAG_IMMUTABLE or flags)
    } else {
        PendingIntent.getBroadcast(context, requestCode, intent, flags)
    }
}

fun Application.isMainProcess(): Boolean {
    // Lookup order: cached name, Application.getProcessName on API 28+, reflective
    // ActivityThread.currentProcessName, then the running-process entry whose pid matches; each
    // stage stores its result in TextHolder.text and the first non-empty one wins.
    val currentProcessName = if (!TextHolder.text.isNullOrEmpty()) {
        TextHolder.text
    } else {
        TextHolder.text =
            if (Build.VERSION.SDK_INT >= 28) {
                Application.getProcessName()
            } else {
                null
            }
        if (!TextHolder.text.isNullOrEmpty()) {
            TextHolder.text
        } else {
            TextHolder.text =
                runCatching {
                    val cls = Class.forName(
                        "android.app.ActivityThread", false,
                        Application::class.java.classLoader
                    )
                    cls.getDeclaredMethod("currentProcessName").apply {
                        isAccessible = true
                    }.invoke(null) as? String
                }.getOrElse {
                    it.printStackTrace()
                    null
                }
            if (!TextHolder.text.isNullOrEmpty()) {
                TextHolder.text
            } else {
                val myPid = Process.myPid()
                val processName = (getSystemService("activity") as ActivityManager?)
                    ?.runningAppProcesses
                    ?.find { it.pid == myPid }
                    ?.processName
                    ?: ""
                // An unmatched pid stores "", which counts as not cached, so the next call runs
                // the whole chain again.
                TextHolder.text = processName
                processName
            }
        }
    }
    // Only the process named exactly like the package counts; a process such as "pkg:remote"
    // compares unequal.
    return TextUtils.equals(currentProcessName, packageName)
}
