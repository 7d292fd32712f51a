package com.jz.jzdj.ui.activity.shortvideo

import android.util.Log

/** Logs the text that [build] writes as an error line under this string as tag. */
inline fun String.loge(build: StringBuilder.() -> Unit) {
    Log.e(this, StringBuilder().apply(build).toString())
}
