/*
 * Forwards content and tag to XLog.logByArgs with fixed leading numbers per function; logDebug
 * fixes the tag to MsaOaidHelper.
 */
@file:JvmName("MsaOaidLoggerKt")

package app.log2

import com.lib.common.util.XLog

fun logVerbose(content: String?, tag: String?) {
    XLog.logByArgs(2, 7, content, tag)
}

fun logWarn(content: Any?, tag: String?) {
    XLog.logByArgs(5, 7, content, tag)
}

fun logDebug(content: String?) {
    XLog.logByArgs(3, 7, content, "MsaOaidHelper")
}
