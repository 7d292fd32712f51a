/*
 * Supplies initial values for the log switches, evaluated each time they are called: most copy
 * LogSwitch.logSwitchStatus at that moment, some wrapped in a new MutableStateFlow per call, while
 * the ad logcat switch and the file log state come from their own stored keys.
 */
package com.jz.jzdj.app

import com.lib.base_module.api.NetUrl
import com.lib.common.util.SPUtils
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * 各log开关的初始值：总开关存于 "log_switch_status"，未设置时非正式环境默认开启；
 * 各分项开关跟随总开关，可在运行中单独改。
 */
internal val logSwitchStatusInit: () -> Boolean = {
    SPUtils.getGlobal(!NetUrl.isProdEnvironment, "log_switch_status")
}
internal val adLogSwitchInit: () -> Boolean = { LogSwitch.logSwitchStatus }
internal val statLogInit: () -> MutableStateFlow<Boolean> = { MutableStateFlow(LogSwitch.logSwitchStatus) }
internal val expiryUrlInit: () -> MutableStateFlow<Boolean> = { MutableStateFlow(LogSwitch.logSwitchStatus) }
internal val videoWatchLogInit: () -> MutableStateFlow<Boolean> = { MutableStateFlow(LogSwitch.logSwitchStatus) }
internal val floatWelfareWatchJobLogInit: () -> MutableStateFlow<Boolean> = { MutableStateFlow(LogSwitch.logSwitchStatus) }
internal val aliPushLogInit: () -> Boolean = { LogSwitch.logSwitchStatus }
/**
 * Defaults to off in every environment, unlike the master switch.
 */
internal val adLogInit: () -> Boolean = { SPUtils.getGlobal(false, "is_show_ad_logcat_log") }

// 文件日志保存格式，由调试页写入
internal val httpFileLogStateInit: () -> String = { SPUtils.getGlobal("", "http_file_log_state") }
