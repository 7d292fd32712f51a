package display

import android.content.Context

object ScreenUtil {
    /** The status bar's height in px, from the context's resources (the app's when null). */
    @JvmStatic
    fun statusBarHeight(context: Context?): Int = screen.getStatusBarHeight(context)

    /** [dp] in px for the context's display density (the app's when null), rounded. */
    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int {
        val density = (context ?: application.AppContextHolder.context()).resources.displayMetrics.density
        return (dp * density + 0.5f).toInt()
    }
}
