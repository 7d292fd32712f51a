/*
 * Reports an app launch each time an activity comes to the front, using the source
 * AppLaunchReporter last recorded, then refreshes the AB test config.
 */
package app.log

import android.app.Activity

import app.init.ActivityStack
import com.jz.jzdj.app.presenter.NewABTestRequester
import com.jz.jzdj.log.AppLaunchReporter

// 应用启动事件上报
class AppLaunchObserver : ActivityStack.ActivityLifecycleListener {
    override fun onActivityStarted(activity: Activity, activityFrontCount: Long) {
        // 上报之前记录的启动原因
        val source = AppLaunchReporter.lastSource
        AppLaunchReporter.report(source, false, activityFrontCount,activity)
        // 更新AB实验配置
        NewABTestRequester.updateNewABConfig()
    }

    override fun onActivityStopped(activity: Activity) {
        // Every stop resets the launch source through AppLaunchReporter, before the next start
        // reads lastSource again.
        AppLaunchReporter.setLaunchSource(null)
    }


}
