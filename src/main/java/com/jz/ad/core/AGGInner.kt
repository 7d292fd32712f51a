package com.jz.ad.core

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.jz.ad.IImageLoader
import com.jz.ad.IInterceptor
import com.jz.ad.IRuntime
import com.jz.ad.InitConfig
import com.jz.ad.core.net.entity.AdConfigBean
import com.jz.ad.core.utils.AdLog
import com.jz.ad.core.utils.Sync
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.CopyOnWriteArrayList

/** The aggregator's state: the app it runs in, the init config and the ad configs of the scenes. */
class AGGInner private constructor() {

    lateinit var app: Application
        private set
    var initConfig: InitConfig? = null
        private set
    lateinit var runtime: IRuntime
        private set
    lateinit var interceptor: IInterceptor
        private set
    val imageLoader: IImageLoader? get() = initConfig?.imageLoader

    private val adConfigs = ConcurrentHashMap<String, AdConfigBean>()
    private val appStatusMonitors = CopyOnWriteArrayList<IAppStatusCallback>()
    private var startedActivities = 0
    private val pendingTasks = ConcurrentLinkedQueue<Runnable>()

    fun isInit(): Boolean = initConfig != null

    fun init(app: Application, config: InitConfig) {
        if (isInit()) return
        this.app = app
        this.runtime = config.runtime
        this.interceptor = config.interceptor
        this.initConfig = config
        AdLog.debug = AdLog.debug || config.debug
        refreshAdConfigs()
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                if (startedActivities++ == 0) post { notifyAppStatus(false) }
            }

            override fun onActivityStopped(activity: Activity) {
                if (--startedActivities == 0) post { notifyAppStatus(true) }
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    private fun post(task: Runnable) {
        pendingTasks.add(task)
        Sync.runOnMain(Runnable { runPostedTask(this) })
    }

    private fun notifyAppStatus(background: Boolean) {
        appStatusMonitors.forEach { it.onAppBackground(background) }
    }

    fun addAppStatusMonitor(callback: IAppStatusCallback) {
        appStatusMonitors.add(callback)
    }

    /** Reads the ad configs again from the app's source. */
    fun refreshAdConfigs() {
        val source = initConfig?.adConfigSource ?: return
        try {
            val configs = source.invoke()
            adConfigs.clear()
            configs.forEach { adConfigs[it.adScene] = it }
        } catch (e: Exception) {
            AdLog.print(e)
        }
    }

    fun setAdConfig(config: AdConfigBean) {
        adConfigs[config.adScene] = config
    }

    fun getAdConfig(adScene: String): AdConfigBean? = adConfigs[adScene]

    fun sceneCount(): Int = adConfigs.size

    companion object {
        @JvmField
        val instance = AGGInner()

        @JvmStatic
        fun getInstance(): AGGInner = instance

        @JvmStatic
        fun runPostedTask(inner: AGGInner) {
            inner.pendingTasks.poll()?.run()
        }
    }
}
