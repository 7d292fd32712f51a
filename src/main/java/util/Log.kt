/*
 * Logging shorthands under several names, all passed through xlog to XLog.logByArgs; the level
 * numbers follow the wrapper names: 2 verbose, 3 debug, 4 info, 5 warn and 6 error.
 */
package util

import com.lib.common.util.XLog

/**
 * Each wrapper picks only the level; the second argument is the same fixed value for every call.
 */
private fun xlog(level: Int, msg: Any?, tag: String?) = XLog.logByArgs(level, 6, msg, tag)

fun logVerbose(content: String?, tag: String?) = xlog(2, content, tag)

fun logWarn(content: Any?, tag: String?) = xlog(5, content, tag)

/**
 * d, debug and log are the same debug-level call, and info and logInfo the same info-level one.
 */
object Logger {
    @JvmStatic
    fun d(msg: Any?, tag: String?) = xlog(3, msg, tag)

    @JvmStatic
    fun debug(msg: Any?, tag: String?) = xlog(3, msg, tag)

    @JvmStatic
    fun log(msg: Any?, tag: String?) = xlog(3, msg, tag)

    @JvmStatic
    fun info(msg: Any?, tag: String?) = xlog(4, msg, tag)

    @JvmStatic
    fun logInfo(msg: Any?, tag: String?) = xlog(4, msg, tag)

    @JvmStatic
    fun e(msg: Any?, tag: String?) = xlog(6, msg, tag)
}

object LogUtil {
    @JvmStatic
    fun d(msg: Any?, tag: String?) = xlog(3, msg, tag)
}
