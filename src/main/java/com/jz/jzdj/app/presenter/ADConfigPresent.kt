/*
 * Refreshes the ad configuration from MiscApi at most once an hour and stores it in
 * ConfigPresenter.kv under "ad_config". updateAdConfig skips calls made within an hour of the last
 * stored response or while a refresh is running, then runs the request on the IO dispatcher.
 * requestAdConfig adds a three-second guard between attempts.
 */
package com.jz.jzdj.app.presenter

import app.api.MiscApi
import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.http.autoCatchMainScope
import com.lib.common.util.SPUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import utils.logWarn

/**
 * 广告配置
 * 信息需要每一个小时更新一次
 */
object ADConfigPresent {

    private var lastUpdateTime = 0L
    private var updating = false
    private var lastRequestTime = 0L
    /**
     * 更新广告配置
     */
    /** Refreshes the ad config (the detail page asks on every resume). */
    fun request() = updateAdConfig()

    fun updateAdConfig() {
        // lastUpdateTime changes only after a response is stored, so failures retry on the next
        // call. For example, after a success at time t, a call at t+59 minutes returns here, and
        // one at t+61 minutes requests again.
        if (System.currentTimeMillis() - lastUpdateTime <= 1000*60*60) {
            return
        }
        if (updating) {
            return
        }
        updating = true
        autoCatchMainScope.launch {
            withContext(Dispatchers.IO) {
                requestAdConfig()
                updating = false
                logWarn("更新广告的配置完成", "anr debug")
            }
        }
    }

    private suspend fun requestAdConfig() {
        if (System.currentTimeMillis() - lastRequestTime <= 1000*3) {
            // 三秒内不再请求
            logWarn("三秒内不再请重复请求广告", "anr debug")
            return
        }
        lastRequestTime = System.currentTimeMillis()
        try {
            val value = SPUtils.getGlobal("", "gromore_user_policy_tag")
            // Status is 1 only when the stored policy tag equals "1", otherwise -1.
            var status = -1
            if ("1" == value) {
                status = 1
            }
            val abConfigBigBean = MiscApi.getAdConfig(status).await()
            if (abConfigBigBean.isEmpty()) {
                logWarn("获取广告配置失败", "anr debug")
                return
            }
            ConfigPresenter.kv.encode("ad_config", abConfigBigBean)
            lastUpdateTime = System.currentTimeMillis()
            logWarn("广告配置请求成功", "anr debug")
        } catch (e: Exception) {
            logWarn("广告配置请求失败", "anr debug")
            e.printStackTrace()
        }
    }


}
