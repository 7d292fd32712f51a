package statusbar

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.view.View

/** The status bar calls of the web page: see-through bar, dark icons, bar height. */
object StatusBarUtil {
    /** Draws the content under a transparent status bar. */
    @JvmStatic
    fun setTransparent(activity: Activity) {
        val window = activity.window
        window.decorView.systemUiVisibility = window.decorView.systemUiVisibility or
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        window.statusBarColor = Color.TRANSPARENT
    }

    /** Dark status bar icons, for a light page behind the bar. */
    @JvmStatic
    fun setLightMode(activity: Activity) {
        StatusBarHelper.applyStatusBarStyle(activity, true, true)
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context?): Int = StatusBarUtils.getHeight(context)
}
