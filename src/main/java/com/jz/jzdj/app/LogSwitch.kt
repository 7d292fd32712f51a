package com.jz.jzdj.app

import android.text.TextUtils
import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils

/**
 * 这个类主要控制log开关，提供全局唯一访问点。
 * 如果需要新添一个log开关，请尽可能使用Lazy，里面都是双重检测逻辑，确保代码的健壮性。
 */
object LogSwitch {
    /**
     * Each initializer runs once, on first access.
     */
    val logSwitchStatus: Boolean by lazy(logSwitchStatusInit)
    private val adLogSwitch by lazy(adLogSwitchInit)
    val statLog by lazy(statLogInit)

    val expiryUrl by lazy(expiryUrlInit)

    val videoWatchLog by lazy(videoWatchLogInit)

    val floatWelfareWatchJobLog by lazy(floatWelfareWatchJobLogInit)

    // 启动耗时日志开关，跟随总开关
    val appTrackLogSwitch by lazy { kotlinx.coroutines.flow.MutableStateFlow(logSwitchStatus) }
    private val aliPushLog by lazy(aliPushLogInit)

    // 广告日志开关
    private val adLog by lazy(adLogInit)

    val httpFileLogState: String by lazy(httpFileLogStateInit)

    // 未设置状态时非正式环境默认开启
    val httpFileLogSwitch: Boolean by lazy {
        if (TextUtils.isEmpty(httpFileLogState)) !NetUrl.isProdEnvironment
        else "开启" == httpFileLogState
    }

    /** Stores the http file log state; httpFileLogState reads it once, so it applies from the next start. */
    fun setHttpFileLogState(state: String) {
        SPUtils.putGlobal(state, "http_file_log_state")
    }

    fun isHttpFileLogEnabled(): Boolean = httpFileLogSwitch

    /** The stored master switch; the switches above read it once, so a change applies from the next start. */
    fun isLogSwitchEnabled(): Boolean = SPUtils.getGlobal(!NetUrl.isProdEnvironment, "log_switch_status")

    fun openLogSwitch() {
        SPUtils.putGlobal(true, "log_switch_status")
    }

    fun closeLogSwitch() {
        SPUtils.putGlobal(false, "log_switch_status")
    }

    /** The ad logcat switch; it starts from the stored value and follows open/closeAdLogSwitch. */
    val adLogEnabled by lazy { kotlinx.coroutines.flow.MutableStateFlow(adLog) }

    fun openAdLogSwitch() {
        SPUtils.putGlobal(true, "is_show_ad_logcat_log")
        adLogEnabled.value = true
    }

    fun closeAdLogSwitch() {
        SPUtils.putGlobal(false, "is_show_ad_logcat_log")
        adLogEnabled.value = false
    }

    /** Debug screen: turns every stored log switch on (master, ad logcat, http file log). */
    fun forceLog() {
        openLogSwitch()
        openAdLogSwitch()
        setHttpFileLogState("开启")
    }
}
