/*
 * Sets up process-wide state for the application. attachBaseContext runs first: it sets the global
 * context and key-value storage. getResources pins the font scale on every call. onCreate runs a
 * fixed sequence of setup steps, each timed with elapsedRealtime and logged through
 * StartupCostLogger. Lifecycle tracking, app config, logging, toasts and the delayed task run in
 * every process. Push, crash reporting, analytics, routing, networking, remote config, refresh
 * views and event reporting run only in the main process. The nested DeviceIdProvider supplies the
 * oaid and channel to DeviceIdConfig.
 */
package com.jz.jzdj.app

import android.app.Application
import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import androidx.collection.ArrayMap
import androidx.core.content.d0_2
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import app.bridge.network.DeviceIdConfig
import app.init.ActivityLifecycleTracker
import app.init.ActivityStack
import app.init.ActivityStartListener
import app.init.AppConfig
import app.init.AppInitObserverHolder
import app.json2.GsonConverter
import app.listener.ActivityTracker
import app.listener.AppIdleHandler
import app.listener.AppStartLogger
import app.listener.BackgroundExemptions
import app.listener.DeferredTask
import app.listener.HotSplashLauncher
import app.listener.LoginInterruptListener
import app.listener.StartupActivities
import app.log.AppLaunchObserver
import app.log.PageSourceTracker
import app.logging.LiveEventBusLogger
import app.misc.StartupCostLogger
import app.refresh.RefreshHeaderFactory
import app.router.YoungModeInterruptListener
import app.widget.WelfareStateListener
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.dldj.R
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.ABTestPresenter
import com.jz.jzdj.app.presenter.AppStartTrack
import com.jz.jzdj.app.presenter.ServerTimePresent
import com.jz.jzdj.app.push.OnlinePushManager
import com.jz.jzdj.app.util.MsaOaidHelper
import com.jz.jzdj.app.widgetprovider.WidgetManager
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.MainActivity
import com.jz.remote.config.rc.RemoteConfig
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.NetUrl
import com.lib.base_module.api.ParserExceptionCallBack
import com.lib.base_module.api.WebUAUtils
import com.lib.base_module.baseUI.FontScaleHelper
import com.lib.base_module.router.RouterInterceptor
import com.lib.base_module.router.RouterJump
import com.lib.common.ContxtHelper
import com.lib.common.launchWhenAppBackground
import com.lib.common.util.Toaster
import com.lib.common.util.XLog
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import com.umeng.commonsdk.UMConfigure
import com.umeng.umcrash.UMCrash
import listener.ConfigListener
import model.ConfigSettings
import net.norderel.NetConfig
import okhttp3.OkHttpClient
import utils.appContext
import utils.dpToPxInt

class App : Application() {
    companion object {
        @JvmField
        val bootFlag = 0
    }

    // 公共初始化
    override fun attachBaseContext(base: Context?) {
        // The superclass must attach the base context first, so that this Application is a usable
        // Context when it is stored and passed to MMKV.
        super.attachBaseContext(base)
        // Assigned at the earliest hook, so every step in onCreate can use appContext, including
        // the package-info lookup.
        appContext = this
        var start = SystemClock.elapsedRealtime()
        // MMKV is ready before onCreate starts, so any MMKV read made during onCreate's setup
        // finds it initialised.
        MMKV.initialize(this)
        Log.e("startup_cost", "MMKV.initialize 耗时 ${SystemClock.elapsedRealtime() - start}ms")
    }

    // 固定字体缩放比例为 1.0
    override fun getResources(): Resources {
        // This runs on every resources request, so the fixed scale is applied each time and system
        // font-size changes do not enlarge sp-sized text.
        val res = super.getResources()
        FontScaleHelper.resetNewFontScale(res, 1.0f)
        return res
    }


    override fun onCreate() {
        super.onCreate()
        // elapsedRealtime ignores wall-clock changes, so this value can be compared with the other
        // elapsedRealtime stamps taken during startup.
        AppStartTrack.appStartTime = SystemClock.elapsedRealtime() // 程序初始化时间
        // startAll spans the whole of onCreate and is reported at the end; start is reset before
        // each step, so each logged cost covers only that step.
        var startAll = SystemClock.elapsedRealtime()
        var start = SystemClock.elapsedRealtime()

        val threadManager = ContxtHelper.backgroundTasks
        val pageStack = ActivityStack.activities
        // Registered before the rest of the setup, so this tracker sees every activity created
        // after the application starts.
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker())
        ActivityStack.register(ActivityStartListener()) // 生命周期监听器

        StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "ContxtHelper.init")

        start = SystemClock.elapsedRealtime()
        // Any exception is only printed, so startup continues and the two timestamps keep whatever
        // values they held before.
        try {
            val pkgInfo =
                appContext.packageManager.getPackageInfo(appContext.packageName, 0)
            // On a fresh install firstInstallTime equals lastUpdateTime; after an update,
            // lastUpdateTime is the later of the two.
            LiveEventBusLogger.firstTimestamp = pkgInfo.firstInstallTime
            LiveEventBusLogger.lastTimestamp = pkgInfo.lastUpdateTime
        } catch (e: Exception) {
            e.printStackTrace()
        }

        StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "InstallFlag.init")

        start = SystemClock.elapsedRealtime()
        StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "Inspector.install")

        start = SystemClock.elapsedRealtime()
        // 第三方参数,都是传空了
        val params: MutableMap<String, String> = ArrayMap()
        // The config is created only once; an instance that already exists is left as it is.
        if (AppConfig.instance == null) {
            val appConfig = AppConfig(this)
            appConfig.activityClass = MainActivity::class.java
            appConfig.enabled = true
            // Copies each entry into the config's params; with the empty map built above, nothing
            // is copied.
            for ((key, value) in params) {
                appConfig.params[key] = value
            }
            AppConfig.instance = appConfig // 全局配置
        }

        StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "AppManager.init")

        start = SystemClock.elapsedRealtime()
        // Set outside the main-process branch, so logging is off in every process.
        XLog.logEnabled = false

        StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "initLog")

        // 以下只在主进程执行
        if (utils.isMainProcess(this)) {

            // Push pre-init runs when either condition holds; otherwise it is skipped for this
            // launch.
            if (ConstantChange.isNotXyVipApp() || ConfigPresenter.isUmInitialized()) {
                start = SystemClock.elapsedRealtime()
                OnlinePushManager.initLinkAdjustment()
                StartupCostLogger.logCost(SystemClock.elapsedRealtime() - start, "preInitPush")
            }
            start = SystemClock.elapsedRealtime()

            val pageStackManager = PageStackManager.pageStack

            // This second lifecycle tracker is registered only in the main process.
            registerActivityLifecycleCallbacks(ActivityTracker(this))
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "PageStackManager.init"
            )


            // 下面的内容都是,初始化,数据注册去了
            RouterInterceptor.injectMoveAppToFront = { route ->
                if (ConfigPresenter.isUmInitialized()) false else (route != "/app/simple/home" && route != "/app/simple/search" && route != "/home/simplePlayer")
            }


            // UMCrash.initConfig reads its options from this bundle, so it is filled first; every
            // log switch listed is turned off.
            val bundle = Bundle()
            bundle.putLong("pa_timeout_time", 4000L)
            bundle.putBoolean("enableLaunchLog", false) // App启动日志
            bundle.putBoolean("enableMemLog", false) // 内存日志本地文件记录
            bundle.putBoolean("enableNetLog", false) // 耗时请求网络日志记录
            bundle.putBoolean("enableH5PageLog", false) // H5页面加载日志记录
            bundle.putBoolean("enablePowerLog", false) // 后台耗电日志记录
            bundle.putBoolean("enableFlutterLog", false) // Flutter页加载日志记录
            start = SystemClock.elapsedRealtime()

            UMCrash.initConfig(bundle)

            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "UMCrash.initConfig"
            )
            //提前初始化友盟
            start = SystemClock.elapsedRealtime()
            // The channel comes from ConfigPresenter.getChannelOrDefault, the same source that
            // DeviceIdProvider.getAppChannel uses, so both report the same channel.
            UMConfigure.preInit(
                appContext, "YOUR_UMENG_APPKEY", ConfigPresenter.getChannelOrDefault()
            )
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "UMConfigure.preInit"
            )

            // DeviceIdProvider is installed before routing and networking are set up.
            DeviceIdConfig.provider = DeviceIdProvider()

            start = SystemClock.elapsedRealtime()
            //初始化路由
            ARouter.init(appContext)

            // 青少年模式拦截
            RouterJump.interruptYoungModeListener = YoungModeInterruptListener()

            // 登录拦截
            RouterJump.interruptLoginActionListener = LoginInterruptListener()

            // 路由跳转前回调
            RouterJump.onPreRouteCallback = PreRouteCallback.getInstance()

            // 跳转 web 页的钩子
            RouterJump.toWebHook = PrivacyPolicyWebHook.getInstance()

            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "initRouter"
            )


            // 网络配置
            start = SystemClock.elapsedRealtime()
            // NetConfig receives the shared client and the Gson converter before RemoteConfig is
            // built.
            val client: OkHttpClient = DefaultHttpClient.getClient()
            NetConfig.client = client
            NetConfig.converter = GsonConverter()
            // Registers the callback that ParserExceptionCallBack invokes when a custom exception
            // is thrown during response parsing.
            ParserExceptionCallBack.setDoOnCustomExceptionThrow(LoginExpiredCallback.getInstance())
            // 远程配置：先读本地缓存，再向服务端拉取
            if (RemoteConfig.instance == null) {
                // The endpoint path is joined directly onto NetConfig.serverUrl with no separator
                // added; the listener overrides nothing, so it keeps the interface defaults.
                RemoteConfig.instance = RemoteConfig(
                    ConfigSettings(NetConfig.serverUrl + "v1/config/remote_config", "remote_config", "remote_config"),
                    object : ConfigListener {}
                )
            }

            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "initNetWork"
            )
            start = SystemClock.elapsedRealtime()
            // Each new refresh layout gets a footer that follows the content when there is no more
            // data, and a drag rate of 0.6.
            SmartRefreshLayout.setDefaultRefreshInitializer { _, layout -> layout.setEnableFooterFollowWhenNoMoreData(true).setDragRate(0.6f) } // 默认刷新样式
            // These default creators apply to every SmartRefreshLayout created afterwards that
            // does not set its own header or footer.
            SmartRefreshLayout.setDefaultRefreshHeaderCreator(RefreshHeaderFactory())
            SmartRefreshLayout.setDefaultRefreshFooterCreator(d0_2())

            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "initView"
            )
            start = SystemClock.elapsedRealtime()
            // PageViewLogListener becomes the observer that AppInitObserverHolder hands out.
            AppInitObserverHolder.instance = PageViewLogListener()
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "initOtherObserver"
            )

            // 刷新 UA
            launchWhenAppBackground { WebUAUtils.refreshUA() }

            // 应用启动埋点
            ActivityStack.register(AppLaunchObserver())

            // 触发 WidgetManager 初始化
            WidgetManager.instance.javaClass

            // Registered after the launch observer, so the registration order follows the order of
            // these calls.
            ActivityStack.register(WelfareStateListener())


            val sdkInitStart = SystemClock.elapsedRealtime()
            // This step is timed with its own start variable, so its cost is logged apart from the
            // steps around it.
            AppInitHelper.initSdk()
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - sdkInitStart, "AppInitHelper.tryInit"
            )

            val backgroundMonitorStart = SystemClock.elapsedRealtime()
            val backgroundMonitorFlow = BackgroundExemptions.appEventFlow

            // 热启动开屏管理
            ActivityStack.register(HotSplashLauncher()) // app生命周期监听器
            // Covers only the HotSplashLauncher registration together with the read of
            // BackgroundExemptions.appEventFlow.
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - backgroundMonitorStart, "HotSplashManager.init"
            )

            start = SystemClock.elapsedRealtime()
            val activities = StartupActivities.activities
            ActivityStack.register(AppStartLogger())
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "LaunchStatManager.init"
            )

            // The lambda is evaluated each time NetUrl calls it, so it returns the A/B result at
            // that moment, not at startup.
            NetUrl.welfareABHook = {
                ABTestPresenter.isBenchmarkWithHg()
            }


            // 页面显示/隐藏上报
            ActivityStack.onVisibilityChanged = { activity, isVisible ->
                val page = PageSourceTracker.getPageSource("")
                EventTracker.report(
                    "pub_active_action", page, ActionType.EVENT_TYPE_ACTION
                ) {
                    // putValue takes the value first and the key second: for a visible page this
                    // records "show" under "status".
                    putValue(if (isVisible) "show" else "hide", "status")
                    // Records the full class name of the activity whose visibility changed, so
                    // reports can tell pages apart.
                    putValue(activity.javaClass.name, "page_name_src_class")
                }
            }

            start = SystemClock.elapsedRealtime()
            // 服务器时间校准
            ServerTimePresent.requestServerTime()
            StartupCostLogger.logCost(
                SystemClock.elapsedRealtime() - start, "ServerTimePresent.adapterTime"
            )
            // The idle handler runs only once the main thread's message queue has no pending
            // messages, after the startup work has drained.
            Looper.myQueue().addIdleHandler(AppIdleHandler())
        }


        start = SystemClock.elapsedRealtime()
        //toast的弹出的基本布局初始化
        Toaster.defaultLayoutId = R.layout.toast_common_layout_only_text
        // Toaster layouts and offsets are set in every process, so toasts work the same outside
        // the main process.
        Toaster.iconLayoutId = R.layout.toast_common_layout_with_drawable_left
        Toaster.defaultGravity = Gravity.BOTTOM
        // The offsets are given in dp and converted to pixels, so they keep the same visual
        // distance across screen densities.
        Toaster.topGravity = dpToPxInt(60)
        Toaster.centerGravity = dpToPxInt(0)
        Toaster.bottomGravity = dpToPxInt(100)
        StartupCostLogger.logCost(
            SystemClock.elapsedRealtime() - start, "initToaster"
        )


        // 延迟 2 秒后执行
        Handler(Looper.getMainLooper()).postDelayed(DeferredTask(0, this), 2000)
        // This total runs from the first line of onCreate, so outside the main process it covers
        // only the common steps.
        StartupCostLogger.logCost(
            SystemClock.elapsedRealtime() - startAll, "App.onCreate"
        )
    }


    // 提供 oaid 和渠道信息
    class DeviceIdProvider : DeviceIdConfig.DeviceIdProviderContract {
        override fun getOaid(): String {
            // Read on every call, so callers get the current oaid from MsaOaidHelper.
            return MsaOaidHelper.msaOaid

        }

        override fun getAppChannel(): String {
            // Uses the same channel source that UMConfigure.preInit uses.
            return ConfigPresenter.getChannelOrDefault()

        }
    }

}
