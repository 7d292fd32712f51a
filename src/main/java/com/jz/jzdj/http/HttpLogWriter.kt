/*
 * Echoes HTTP log text to logcat and appends it to files in the external cache's stat directory,
 * and can delete that directory. All file work runs in logScope on one dedicated thread, so writes
 * run one at a time in launch order. SupervisorJob keeps a failed write from cancelling later
 * ones. Both write methods do nothing while LogSwitch.httpFileLogSwitch is off.
 */
package com.jz.jzdj.http

import android.util.Log
import com.jz.jzdj.app.LogSwitch
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.lib.common.ext.showToast
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.newSingleThreadContext
import app.log2.getAppContext
import java.io.File
import java.io.IOException

object HttpLogWriter {
    val logScope =
        CoroutineScope(newSingleThreadContext("log-writer").plus(SupervisorJob()))

    /**
     * Computed once per process from the server time, so every file in a run shares this suffix.
     * Colons become dots, so a clock string 12:30:05 would give stat-12.30.05.log.
     */
    val logFileTime by lazy {
        val formatClock = TimeDateUtils.formatClock(ServerTimePresent.getServerTime())
        formatClock.replace(":", ".")
    }

    /**
     * Logs at verbose level to stat-<time>.log. logBusiness does the same at info level into
     * business-<time>.log.
     */
    fun logStat(content: String, tag: String) {
        if (LogSwitch.httpFileLogSwitch) {
            Log.v(tag, content)
        }
        if (LogSwitch.httpFileLogSwitch) {
            logScope.launch {
                val statDir = File(getAppContext().externalCacheDir, "stat")
                // The directory is checked on each write because clearHttpFile can delete it at
                // any time.
                if (!statDir.exists()) {
                    statDir.mkdirs()
                }
                val logFile = File(statDir, "stat-$logFileTime.log")
                try {
                    // Appends the UTF-8 bytes with no separator, so content must carry its own
                    // line breaks.
                    logFile.appendBytes(content.toByteArray())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    fun logBusiness(content: String, tag: String) {
        if (LogSwitch.httpFileLogSwitch) {
            Log.i(tag, content)
        }
        if (LogSwitch.httpFileLogSwitch) {
            logScope.launch {
                val statDir = File(getAppContext().externalCacheDir, "stat")
                if (!statDir.exists()) {
                    statDir.mkdirs()
                }
                val logFile = File(statDir, "business-$logFileTime.log")
                try {
                    logFile.appendBytes(content.toByteArray())
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        }
    }

    /**
     * Deletes the whole stat directory on the log thread and reports the result by toast. It
     * returns quietly when the directory is absent.
     */
    fun clearHttpFile() {
        logScope.launch {
            try {
                val statDir = File(getAppContext().externalCacheDir, "stat")
                if (!statDir.exists()) {
                    return@launch
                }
                if (statDir.deleteRecursively()) {
                    "清理成功".showToast()
                } else {
                    "清理失败".showToast()
                }
            } catch (e: Exception) {
                "清理失败".showToast()
                e.printStackTrace()
            }
        }
    }
}
