/*
 * Keeps the server in step with the system notification permission and logs push clicks.
 * syncPushSwitch compares the current NotificationUtils state with the cached pushEnabled. Only a
 * change between two known values sends a report, so the first call, when the cache is null, just
 * seeds it. Reports run on autoCatchMainScope. They are skipped while
 * ConfigPresenter.isUmInitialized() is false, and their errors are swallowed. reportPushClick is
 * independent and sends a click event through EventTracker.
 */
package com.jz.jzdj.push

import app.api.PushTokenApi
import com.blankj.utilcode.util.NotificationUtils
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.http.autoCatchMainScope
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import kotlinx.coroutines.launch

/**
 * 推送管理器：同步通知开关状态
 */
object PushManager {

    /** 上次同步的开关状态 */
    var pushEnabled: Boolean? = null

    /**
     * 同步系统通知开关状态
     * - 从 false→true：上报开关 true
     * - 从 true→false：上报开关 false
     * - 其他情况：仅更新缓存
     */
    fun syncPushSwitch() {
        val nowEnabled = NotificationUtils.areNotificationsEnabled()
        val currentCached = pushEnabled
        when {
            // 从关闭变为开启：上报 true
            nowEnabled && currentCached == false -> {
                // The cache is updated before the launch, so a skipped or failed report is not
                // retried. For example, off→on while not initialized leaves the cache true and
                // nothing is sent.
                pushEnabled = true
                autoCatchMainScope.launch {
                    try {
                        if (!ConfigPresenter.isUmInitialized()) return@launch
                        PushTokenApi.updatePushSwitch(true).await()
                    } catch (e: Exception) {
                        // 上报失败忽略
                    }
                }
            }
            // 从开启变为关闭：上报 false
            !nowEnabled && currentCached == true -> {
                // Same ordering as the enable branch: the cache flips to false before the report
                // is attempted.
                pushEnabled = false
                autoCatchMainScope.launch {
                    try {
                        if (!ConfigPresenter.isUmInitialized()) return@launch
                        PushTokenApi.updatePushSwitch(false).await()
                    } catch (e: Exception) {
                        // 上报失败忽略
                    }
                }
            }
            // 其他情况，只更新缓存
            else -> {
                // Covers the first call (cache null) and an unchanged state; no network call is
                // made.
                pushEnabled = nowEnabled
            }
        }
    }

    /**
     * 上报推送点击
     */
    fun reportPushClick(scheme: String?, extra: String?) {
        // A null scheme or extra is sent as an empty string.
        EventTracker.report("push_click", "", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue(scheme ?: "", "scheme")
            putValue(extra ?: "", "extra")
        }
    }

}
