/*
 * Decides when user info needs refreshing and keeps an in-memory watch-time map backed by stored
 * JSON. needUpdateUserInfo compares the formatted server time with lastUpdateTime and launches
 * updateUserInfo only while no earlier launch is flagged. getWatchVideoTotalTimeMap fills the
 * shared watchTimeMap on its first call and returns that same instance.
 */
package com.jz.jzdj.app.presenter

import android.text.TextUtils
import com.google.gson.reflect.TypeToken
import com.lib.common.ext.appScope
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils
import com.lib.common.util.TimeDateUtils
import kotlinx.coroutines.launch
import app.util.Logger

object DailyWatchNewTheaterJob {

    /**
     * Read once when the object initialises; "unknown" means no stored stamp, which keeps
     * needUpdateUserInfo false.
     */
    var lastUpdateTime = SPUtils.getUser("unknown", "new_theater_kb_job_last_time") as String

    private var isUpdatingUserInfo = false
    private var isMapLoaded = false

    private val watchTimeMap: LinkedHashMap<String, Long> = LinkedHashMap()


    fun needUpdateUserInfo(): Boolean {

        val currentString = currentTimeString()

        val lastString = lastUpdateTime

        // A stored "unknown" gives false, while two different known strings give true; true is
        // returned even when an update is already running.
        return (currentString != "unknown" && lastString != "unknown" && currentString != lastString).apply {
            if (this) {
                if (!isUpdatingUserInfo) {
                    Logger.log("正在更新用户信息", "DailyWatchNewTheaterJob")
                    isUpdatingUserInfo = true
                    appScope().launch {
                        updateUserInfo()
                    }
                }
            }

        }
    }

    fun currentTimeString() = TimeDateUtils.formatDateTime(ServerTimePresent.getServerTime())

    fun getWatchVideoTotalTimeMap(): LinkedHashMap<String, Long> {

        if (!isMapLoaded) {
            // Set before parsing so the nested call below returns watchTimeMap instead of
            // recursing again; a failed parse is never retried.
            isMapLoaded = true
            val mapStr = SPUtils.read("", "new_theater_kb_job_time_map") as String

            if (!TextUtils.isEmpty(mapStr)) {
                try {
                    val type = object : TypeToken<Map<String, Long>>() {

                    }.type
                    val map: Map<String, Long>? = gson.fromJson(mapStr, type)
                    if (map != null) {
                        getWatchVideoTotalTimeMap().putAll(map)


                    }
                    Logger.log("init map ${gson.toJson(map)}", "DailyWatchNewTheaterJob")

                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }


        return watchTimeMap
    }

}
