package app.util

import com.lib.common.util.XLog

fun logWarn(content: Any?, tag: String?) = XLog.logByArgs(5, 6, content, tag)
