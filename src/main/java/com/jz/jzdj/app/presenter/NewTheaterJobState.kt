/*
 * Keeps per-user state for the daily new-theater watching job: a lazily loaded table of watch
 * records under two string key levels, and the date the account was last reloaded. getToday
 * formats the server-corrected time from ServerTimePresent, and needUpdateUserInfo compares it
 * with lastUpdateDate. When the day has changed, it starts updateUserInfo on mainScope, which
 * stores the account through User.set and saves the new date. Both values come from user
 * preferences through SPUtils: the date when the object is first used, and the table on the first
 * getWatchTimeMap call.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package com.jz.jzdj.app.presenter

import android.text.TextUtils
import app.log2.logWarn
import app.misc.VideoWatchInfo
import com.google.gson.reflect.TypeToken
import com.lib.common.ext.gson
import com.lib.common.ext.mainScope
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import java.util.LinkedHashMap
import kotlinx.coroutines.launch
import parser.ParserWrapper
import app.network.convert.TypeUtils
import com.lib.base_module.User
import com.lib.base_module.api.ResParser
import com.lib.base_module.user.UserBean
import coroutines.toAwait
import http.HttpRequest
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

object NewTheaterJobState {
    //当前用户新剧观看时长，从 SharePreference 加载
    private val watchTimeMap = LinkedHashMap<String, LinkedHashMap<String, ArrayList<VideoWatchInfo>>>()
    /**
     * Loaded with "unknown" as the default; while it is "unknown", needUpdateUserInfo never
     * reports a day change.
     */
    var lastUpdateDate = SPUtils.getUser("unknown","new_theater_kb_job_last_time") as String//用于跨天更新用户信息
    private var mapLoaded = false
    private var userInfoUpdating = false
    //首次获取时从本地存储加载观看时长表
    fun getWatchTimeMap():LinkedHashMap<String, LinkedHashMap<String, ArrayList<VideoWatchInfo>>>{
        if(!mapLoaded){
            // Set before parsing so the nested getWatchTimeMap call below returns watchTimeMap at
            // once instead of loading again; it also means a stored string that fails to parse is
            // never read a second time.
            mapLoaded = true
            val mapStr = SPUtils.getUser("","new_theater_kb_job_time_map") as String
            if(!TextUtils.isEmpty(mapStr)){
                try {
                    val map = gson.fromJson<Map<String, LinkedHashMap<String, ArrayList<VideoWatchInfo>>>>(
                        mapStr,
                        object : TypeToken<LinkedHashMap<String, LinkedHashMap<String, ArrayList<VideoWatchInfo>>>>() {}.type
                    )
                    map?.let {
                        getWatchTimeMap().putAll(it)
                    }
                    logWarn("init map ${gson.toJson(map)}","DailyWatchNewTheaterJob")
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        return watchTimeMap
    }

    fun getToday():String{
        return TimeDateUtils.formatDateTime(ServerTimePresent.getServerTime())
    }
    //检测是否跨天了更新用户信息
    fun needUpdateUserInfo():Boolean{
        val today = getToday()
        val lastDate = lastUpdateDate
        // Returns true on every call while the days differ, including calls made while a reload is
        // still running; userInfoUpdating only keeps a second reload from starting.
        if(today != "unknown" && lastDate != "unknown" && today != lastDate){
            if(!userInfoUpdating) {
                logWarn("正在更新用户信息","DailyWatchNewTheaterJob")
                userInfoUpdating = true
                mainScope.launch {
                    updateUserInfo()
                }
            }

            return true
        }
        return false
    }

    /**
     * Reloads the account after a day change, so today's new-theater job state comes from the
     * server; the day it was done for becomes [lastUpdateDate]. A failed load is tried again at
     * the next check.
     */
    suspend fun updateUserInfo() {
        try {
            val request = HttpRequest.get("user/v1/account/detail")
            request.useUserHost()
            val type = typeOf<UserBean>().javaType
            val actualType = TypeUtils.getActualType(type) ?: type
            val parser = ResParser<UserBean>(actualType)
            val user = request.toAwait(if (actualType != type) ParserWrapper(parser) else parser).await()
            User.set(user)
            lastUpdateDate = getToday()
            // Saved so that after a restart, the value read into lastUpdateDate is this day.
            SPUtils.putUser("new_theater_kb_job_last_time", lastUpdateDate, false)
        } catch (e: Exception) {
            logWarn("更新用户信息失败 ${e.message}", "DailyWatchNewTheaterJob")
        } finally {
            userInfoUpdating = false
        }
    }
}
