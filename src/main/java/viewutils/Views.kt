package viewutils

import android.view.View
import utils.xlog

/** Shown (VISIBLE) or gone (GONE); reads true only while VISIBLE. */
var View.visible: Boolean
    get() = visibility == View.VISIBLE
    set(value) {
        visibility = if (value) View.VISIBLE else View.GONE
    }

/** Logs [msg] at error level under [tag]. */
fun logE(msg: Any?, tag: String?) = xlog(6, msg, tag)
