package statusbar

import android.content.Context

object StatusBarUtils {
    /** The system status bar's height in px, 0 when the system names none. */
    @JvmStatic
    fun getHeight(context: Context?): Int {
        val res = (context ?: return app.log2.getStatusBarHeight()).resources
        val id = res.getIdentifier("status_bar_height", "dimen", "android")
        return if (id > 0) res.getDimensionPixelSize(id) else 0
    }
}
