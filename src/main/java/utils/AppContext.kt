package utils

import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import app.log2.isMainProcess as isMainProcessOf
import app.log2.getTopActivity as topActivityOf
import app.log2.appContext as log2AppContext

/** The application; the same value as app.log2.appContext (set by App before onCreate). */
var appContext: Application
    get() = log2AppContext
    set(value) {
        log2AppContext = value
    }

val app: Application
    get() = log2AppContext

/** Null when no activity is open. */
val topActivity: Activity?
    get() = topActivityOf()

val Context.notificationManager: NotificationManager
    get() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

fun isMainProcess(context: Application): Boolean = context.isMainProcessOf()
