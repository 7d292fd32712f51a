/*
 * Fetches new AB-test groups and saves them through ABTestPresenter. The public entry first checks
 * that it runs in the main process, that config is initialized, that a user exists, the request
 * interval and a busy flag. It then starts a coroutine that calls the private fetch. A successful
 * fetch stamps lastRequestTime, which the interval check reads on later calls.
 */
package com.jz.jzdj.app.presenter

import android.os.SystemClock
import androidx.lifecycle.MutableLiveData
import app.api.ABTestApi
import utils.getAppContext
import utils.isMainProcess
import utils.logWarn
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.data.response.NewABTestBean
import com.lib.base_module.User
import com.lib.base_module.api.NetUrl
import com.lib.common.ext.getMainScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

object NewABTestRequester {
    var requesting = false
    var launchRequestSucceeded = false
    var attemptTimeMillis = 0L//最后一次尝试更新时间
    var lastRequestTime = 0L
    val requestFinished = MutableLiveData<Boolean>()

    /**
     * Returns true only on a successful fetch; a skip returns false without posting, while success
     * and failure both post true to requestFinished.
     */
    private suspend fun requestNewABConfig(): Boolean {
        // 如果在本次启动中成功过，那一分钟内不再请求
        if (launchRequestSucceeded && System.currentTimeMillis() - attemptTimeMillis <= 60000) {
            logWarn("在本次启动有新ABTest请求成功情况下，热启动60秒内不再请重复请求AB信息", "ab_test")
            return false
        }
        // Stamped on every attempt, success or not, so the one-minute window counts from the
        // latest try.
        attemptTimeMillis = System.currentTimeMillis()
        try {
            val model: NewABTestBean = ABTestApi.getAbTestGroups().await()
            logWarn("新ab请求成功:${model.groups}", "ab_test")
            ABTestPresenter.saveNewAbData(model)
            launchRequestSucceeded = true
            requestFinished.value = true
            return true
        } catch (e: Exception) {
            logWarn("新ab请求失败", "ab_test")
            e.printStackTrace()
        }
        requestFinished.value = true
        return false
    }

    /**
     * 仅在主进程且配置已初始化、存在用户态时请求新AB接口
     */
    /** Refreshes the AB config (the detail page asks on every resume). */
    fun request() = updateNewABConfig()

    fun updateNewABConfig() {
        if (!isMainProcess(getAppContext())) {
            return
        }
        if (!ConfigPresenter.isUmInitialized()) {
            return
        }
        if (User.get() == null) {
            logWarn("没有用户态，不请求新ab接口", "ab_test")
            return
        }
        val thresholdInterval = if (NetUrl.isProdEnvironment) 60_000 * 60 else 30_000
        //正式环境请求间隔1小时，其他环境30秒
        if (lastRequestTime != 0L && SystemClock.elapsedRealtime() - lastRequestTime < thresholdInterval) {
            logWarn("请求间隔小于$thresholdInterval 不进行更新", "ab_test")
            return
        }
        if (requesting) {
            //已经有更新配置的请求
            logWarn("新ab接口请求中，不进行请求", "ab_test")
            return
        }
        requesting = true
        // UNDISPATCHED runs the fetch's gate checks in the caller's frame, up to the first
        // suspension.
        getMainScope().launch(start = CoroutineStart.UNDISPATCHED) {
            val requestSuccessed = requestNewABConfig()
            if (requestSuccessed) {
                lastRequestTime = SystemClock.elapsedRealtime()
            }
            requesting = false
        }
    }

}
