/*
 * Groups the app's startup setup: debug logging, the HTTP service, page-view reporting, routing,
 * toast style, refresh-layout defaults and push link handling. Each method writes global settings
 * into a library or a singleton, such as XLog, JZService, RouterJump, Toaster or
 * SmartRefreshLayout, and returns nothing.
 */
package com.jz.jzdj.app

import android.view.Gravity
import auth.AuthorExpiredFacade
import com.alibaba.android.arouter.launcher.ARouter
import com.jz.dldj.R
import com.jz.jzdj.app.push.OnlinePushManager
import com.jz.jzdj.http.DefaultHttpClient
import com.jz.jzdj.ui.activity.LoginOneKeyActivity
import com.jz.jzdj.ui.srl.CommonLoadMoreFooter
import com.jz.jzdj.ui.srl.CommonRefreshHeader
import com.lib.base_module.User
import com.lib.base_module.api.ConstantChange
import com.lib.base_module.api.ParserExceptionCallBack
import com.lib.base_module.router.RouterJump
import com.lib.base_module.user.UserBean
import com.lib.common.util.Toaster
import com.lib.common.util.XLog
import com.pandora.ttlicense2.LicenseManager
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.ss.mediakit.medialoader.AVMDLLog
import com.ss.ttvideoengine.utils.TTVideoEngineLog
import com.jz.jzdj.ui.activity.BaseWebActivity
import util.AppContext
import util.DensityUtil.dp2px
import util.logVerbose as printLog
import busevent.BusEvent
import events.EventBusUtils
import app.router.YoungModeInterruptListener
import exception.ExceptionJudgeImpl
import network.JZService
import pageview.PageViewReporter
import app.log.PageSourceTracker
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

class AppInitImpl {

    /**
     * The XLog flag follows the argument either way, but the video engine, media loader and
     * license logcat output are only switched on here and never switched off.
     */
    fun enableDebugLog(log: Boolean) {
        XLog.logEnabled = log
        if (log) {
            TTVideoEngineLog.turnOn(
                1,
                1
            )
            AVMDLLog.turnOn(1, 1)
            LicenseManager.turnOnLogcat(true)
        }
    }


    fun initNetWork() {
        // The service gets the shared HTTP client and an exception judge, and custom exceptions
        // thrown while parsing responses are handed to the author-expired handler.
        JZService.setHttpClient(DefaultHttpClient.getClient())
            .setExceptionJudge(ExceptionJudgeImpl()
        )
        ParserExceptionCallBack.setDoOnCustomExceptionThrow {
            AuthorExpiredFacade.authorExpired(it)
        }
    }

    fun initOtherObserver() {
        PageViewReporter.setListener(object : PageViewReporter.PageViewListener {
            // Durations are reported in seconds, so 2500 ms is logged and sent as 2.5.
            override fun onUseTime(javaClassName: String, duration: Long, page: String) {
                printLog(
                    "javaClassName :" + javaClassName + " usetime:" + (duration / 1000f) + " page:" + page,
                    "page_view_report"
                )
                // The event is tagged with the page source looked up for an empty key.
                EventTracker.report("app_use_time", PageSourceTracker.getPageSource(""), ActionType.EVENT_TYPE_ACTION) {
                    putValue("app_use_time", "action")
                    putValue(javaClassName, "page")
                    putValue(duration / 1000f, "duration")
                }
            }

            override fun onPageView(javaClassName: String, page: String) {
                printLog(
                    "javaClassName :" + javaClassName + " page:" + page,
                    "page_view_report"
                )
            }

        })
    }

    fun initRouter(isDebug: Boolean) {
        // ARouter's log and debug modes have to be opened before init, so these calls come first.
        if (isDebug) {
            ARouter.openLog()
            ARouter.openDebug()
        }
        ARouter.init(AppContext.get())
        RouterJump.interruptYoungModeListener = YoungModeInterruptListener()
        RouterJump.interruptLoginActionListener = object : RouterJump.InterruptLoginActionListener {
            // The user counts as logged in only when a user bean exists and reports itself logged
            // in.
            override fun isLogin(): Boolean {
                val bean: UserBean? = User.get()
                return bean != null && bean.isLogin()
            }

            override suspend fun launchLogin(requestCode: Int): Boolean {
                return LoginOneKeyActivity.launchLogin(requestCode, 0)
            }
        }
        // Before each route, a BusEvent with code 1122 is posted.
        RouterJump.onPreRouteCallback = {
            EventBusUtils.post(BusEvent<Any>(1122))
        }
        // Only URLs that start with the privacy-policy URL are opened here, and the hook returns
        // true for them; every other URL returns false.
        RouterJump.toWebHook = hook@{ origin, from ->
            return@hook if (origin.startsWith(ConstantChange.URL_PRIVACY_POLICY)) {
                // When opened from "about_us", the page gets the "ignore_base_dialog" extra;
                // otherwise the extra is an empty string.
                val extra = if ("about_us" == from) {
                    "ignore_base_dialog"
                } else ""
                BaseWebActivity.Launcher.start("隐私政策",  origin, extra)
                true
            } else false
        }
    }

    fun showToast() {
        // Toasts sit at the bottom of the screen, and the offsets are given in dp and converted to
        // pixels, for example 60 dp.
        Toaster.init(
            R.layout.toast_common_layout_only_text,
            R.layout.toast_common_layout_with_drawable_left, Gravity.BOTTOM, dp2px(60), dp2px(0),
            dp2px(100)
        )
    }

    fun initRefreshDefaults() {
        //全局设置刷新布局默认参数
        SmartRefreshLayout.setDefaultRefreshInitializer { context, layout ->
            layout.setEnableFooterFollowWhenNoMoreData(true)
            // A drag rate of 0.6 means the layout moves less than the finger does, and the footer
            // stays visible once there is no more data.
            layout.setDragRate(0.6f)
        }
        //全局设置默认刷新头部
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            CommonRefreshHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, layout ->
            CommonLoadMoreFooter(context)
        }
    }

    fun initPush() {
        // Push setup here only sets up link adjustment through OnlinePushManager.
        OnlinePushManager.initLinkAdjustment()
    }


}
