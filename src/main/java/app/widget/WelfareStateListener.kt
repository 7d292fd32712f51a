/*
 * Each time an activity comes to the foreground, calls WidgetManager.launchRecommendUpdateTimer.
 * If a welfare widget is placed, it also sends an ordered broadcast limited to this app's package.
 * Going to the background does nothing.
 */
package app.widget

import android.app.Activity
import android.content.Intent
import app.init.ActivityStack
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.app.widgetprovider.WidgetType
import utils.getAppContext

class WelfareStateListener: ActivityStack.ActivityLifecycleListener {
    override fun onActivityForeground(activity: Activity) {
        WidgetManager.launchRecommendUpdateTimer()
        if (WidgetManager.isWidgetAdded(WidgetType.WELFARE)) {
            getAppContext().sendOrderedBroadcast(Intent("com.jz.jzdj.UPDATE_WELFARE_STATE").apply {
                setPackage(getAppContext().packageName)
            }, null)
        }

    }

    override fun onActivityBackground(activity: Activity, duration: Long) {
    }
}
