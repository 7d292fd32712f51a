package border

import android.util.Log

/** The top or bottom frame line around a formatted (JSON/XML) log block. */
object LogBorder {
    fun print(tag: String?, isTop: Boolean) {
        Log.d(tag, if (isTop) "╔═══════════════════════════════════════════" else "╚═══════════════════════════════════════════")
    }
}
