/*
 * Records when the app last came to the foreground and last went to the background, and decides
 * whether the stored last-watched drama should be resumed. The ActivityStack listener is
 * registered in init, so no times are tracked until the object is first used. checkLastPlay
 * combines the check flag, the saved background time and the record read by getLastPlayInfo into a
 * jump type for the callback. Some outcomes also clear the background time.
 */
package com.jz.jzdj.app.player.lastplay

import android.app.Activity
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.lib.common.util.SPUtils
import com.blankj.utilcode.util.GsonUtils as JsonUtils
import kotlin.LazyThreadSafetyMode
import app.init.ActivityStack

object LastPlayHelper {

    private const val LAST_PLAY_BACKGROUND_KEY = "last_play_background_key"
    private const val LAST_PLAY_CHECK_KEY = "last_play_check_key"

    /**
     * 上次播放记录的有效时长（秒）
     */
    private val lastPlayEffectiveTime by lazy(LazyThreadSafetyMode.NONE) {
        5 * 60L
    }

    /**
     * This value is in seconds, while the background timestamp is stored in milliseconds and
     * divided by 1000 when it is read.
     */
    private var lastActiveTime: Long = System.currentTimeMillis() / 1000
    private val appLifecycleListener = object : ActivityStack.ActivityLifecycleListener {
        override fun onActivityResumed(activity: Activity, createTime: Long) {
            lastActiveTime = System.currentTimeMillis() / 1000
        }

        override fun onActivityStopped(activity: Activity) {
            SPUtils.put(LAST_PLAY_BACKGROUND_KEY, System.currentTimeMillis(), false)
        }
    }

    init {
        ActivityStack.addListener(appLifecycleListener)
    }

    /**
     * 检查是否有上次观看记录，以及是否需要跳转到上次观看
     * @param callback <type, lastPlayInfo> 跳转类型及上次观看信息; the player screens pass none and
     *   only let the check consume the background time
     */
    fun checkLastPlay(callback: (Pair<String, LastPlayInfo>) -> Unit = {}) {
        val isJump: Boolean = SPUtils.get(false, LAST_PLAY_CHECK_KEY)
        val lastPlayInfo = getLastPlayInfo() ?: return

        // A value of 0 means the app never went to the background or the time was cleared, and
        // then the callback is not called.
        val lastBackgroundTime = SPUtils.get(0L, LAST_PLAY_BACKGROUND_KEY) / 1000

            if (lastBackgroundTime == 0L) {
                return
            }
            val jump: String
            val time = lastPlayEffectiveTime
            // For example, if the app went to the background at 1000 s and resumed at 1200 s, the
            // gap of 200 s is within 300 s. When the flag is set, the result is "jump", and the
            // time is cleared so a later check does not jump again.
            if (lastActiveTime - lastBackgroundTime <= time && isJump) {
                clearBackgroundTime()
                jump = "jump"
            } else if (time > 0 && !isJump) {
                jump = "bottom_view"
            } else {
                jump = "undefine"
                clearBackgroundTime()
            }
            callback.invoke(Pair(jump, lastPlayInfo))
    }

    fun clearBackgroundTime() {
        SPUtils.put(LAST_PLAY_BACKGROUND_KEY, 0L, false)
    }

    fun getLastPlayInfo(): LastPlayInfo? {
        val data = SPUtils.get("", "record_watch_info").takeIf { it.isNotBlank() } ?: return null
        val watchDramaInfo = JsonUtils.fromJson(
            data,
            VideoWatchPresent.WatchDramaInfo::class.java,
        )
        // A record with a zero vid, dramaId or dramaNum counts as having no last play.
        if (watchDramaInfo == null || watchDramaInfo.vid== 0 || watchDramaInfo.dramaId == 0 || watchDramaInfo.dramaNum == 0) {
            return null
        }
        val lastPlayInfo = LastPlayInfo()
        with(lastPlayInfo) {
            this.theaterId = watchDramaInfo.vid
            this.dramaId = watchDramaInfo.dramaId
            this.duration = watchDramaInfo.duration
            this.dramaTitle = watchDramaInfo.videoName
            this.cover = watchDramaInfo.img.orEmpty()
            this.theaterNum = watchDramaInfo.dramaNum
            this.totalNum = watchDramaInfo.totalNum
            this.showType = LastPlayInfo.SHOW_TYPE_BANNER
        }
        return lastPlayInfo
    }
}
