/*
 * Keeps one flag in the global stored settings under a single key; isLocalTime reads false until
 * setLocalTime writes it.
 */
package com.jz.jzdj.app.presenter

import com.lib.common.util.SPUtils

/**
 * 服务器相关的本地设置
 */
object ServerConfig {
    private const val KEY_LOCAL_TIME = "server_config_local_time"

    /** 使用本地时间代替服务器时间，默认关闭 */
    val isLocalTime: Boolean
        get() = SPUtils.getGlobal(false, KEY_LOCAL_TIME)

    fun setLocalTime(enabled: Boolean) {
        SPUtils.putGlobal(enabled, KEY_LOCAL_TIME)
    }
}
