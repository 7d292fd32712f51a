/*
 * Logging helpers in top-level, String-extension and object forms, all through xlog with a fixed
 * level each: 2 verbose, 3 debug, 5 warn.
 */
package utils

import com.lib.common.util.XLog

// Log levels of android.util.Log; the index is the caller's frame for XLog's header.
internal fun xlog(level: Int, msg: Any?, tag: String?) = XLog.logByArgs(level, 6, msg, tag)

fun logVerbose(content: String?, tag: String?) = xlog(2, content, tag)

/**
 * Both this and the top-level logVerbose compile to a static method taking two Strings, so the JVM
 * name keeps them apart.
 */
@JvmName("logVerboseString")
fun String.logVerbose(tag: String) = xlog(2, this, tag)

fun logDebug(content: String?, tag: String?) = xlog(3, content, tag)

@JvmName("logDebugString")
fun String.logDebug(tag: String) = xlog(3, this, tag)

fun logWarn(content: Any?, tag: String?) = xlog(5, content, tag)

@JvmName("logWarnString")
fun String.logWarn(tag: String) = xlog(5, this, tag)

/**
 * Debug level, the same as logDebug.
 */
@JvmName("logString")
fun String.log(tag: String) = xlog(3, this, tag)

/**
 * Debug level with no tag.
 */
fun d(msg: String) = xlog(3, msg, null)

object Logger {
    @JvmStatic
    fun d(msg: Any?, tag: String?) = xlog(3, msg, tag)
}

object SimpleLogger {
    @JvmStatic
    fun log(msg: Any?, tag: String?) = xlog(3, msg, tag)
}
