package com.jz.jzdj.ui.activity

/** Fixed timings of the start pages. */
object OtherConfigUtil {
    /** How long the hot splash shows its ad before it closes itself (0: only the ad closes it). */
    val splashTimeOutMillis: Long = 5000L
}
