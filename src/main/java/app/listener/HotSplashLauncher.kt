package app.listener

import android.app.Activity
import android.content.Intent
import app.init.ActivityStack
import com.jz.jzdj.ui.activity.HotSplashActivity

/**
 * Hot start: when the app comes back to the front after at least [MIN_BACKGROUND_MS] in the
 * background, the hot splash page is shown over the activity in front. The start-up pages
 * themselves never get one.
 */
class HotSplashLauncher : ActivityStack.ActivityLifecycleListener {

    private var backgroundMillis = 0L

    override fun onActivityBackground(activity: Activity, duration: Long) {
        backgroundMillis = System.currentTimeMillis()
    }

    override fun onActivityForeground(activity: Activity) {
        val since = backgroundMillis
        backgroundMillis = 0L
        if (since == 0L || System.currentTimeMillis() - since < MIN_BACKGROUND_MS) {
            return
        }
        if (activity.javaClass.simpleName in StartupActivities.activities) {
            return
        }
        activity.startActivity(Intent(activity, HotSplashActivity::class.java))
    }

    companion object {
        const val MIN_BACKGROUND_MS = 30_000L
    }
}
