package com.jz.jzdj.app.presenter

import app.api.SignInApi
import app.log2.logWarn
import app.misc.VideoWatchInfo
import com.lib.base_module.User
import com.lib.common.ext.gson
import com.lib.common.util.SPUtils

/**
 * A theater watched today reached the new-user watch length: reports the new-user task. Once the
 * report goes through, the job counts as finished, its length is cleared, and [userId]'s stored
 * watch times are dropped. A failed report leaves everything as it was, so the next check tries
 * again.
 */
suspend fun NewTheaterJobState.checkJobFinish(
    userId: String,
    userTaskMap: LinkedHashMap<String, ArrayList<VideoWatchInfo>>
) {
    if (User.get()?.isFinishNewTheaterJob == true) return
    try {
        SignInApi.getSignReport().await()
        User.get()?.let {
            it.isFinishNewTheaterJob = true
            it.setPerday_sign_view_time(0)
        }
        logWarn("新剧任务完成 $userId ${gson.toJson(userTaskMap)}", "DailyWatchNewTheaterJob")
        getWatchTimeMap().remove(userId)
        SPUtils.putUser("new_theater_kb_job_time_map", gson.toJson(getWatchTimeMap()), false)
    } catch (e: Exception) {
        logWarn("上报新剧任务失败 ${e.message}", "DailyWatchNewTheaterJob")
    }
}
