package screen

import android.content.Context

/** The status bar's height in px, from the given context's resources (the app's when null). */
fun getStatusBarHeight(context: Context?): Int {
    if (context == null) return utils.getStatusBarHeight()
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0) context.resources.getDimensionPixelSize(resourceId) else 0
}

object ScreenUtils {
    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = screen.getStatusBarHeight(context)
}
