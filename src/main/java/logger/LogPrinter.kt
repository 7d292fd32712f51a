package logger

import android.util.Log

/** Writes one log line at the given android.util.Log priority. */
object LogPrinter {
    fun print(priority: Int, tag: String?, msg: String) {
        Log.println(priority, tag, msg)
    }
}
