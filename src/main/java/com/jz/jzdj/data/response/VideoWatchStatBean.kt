/*
 * Tracks one episode's playback for watch statistics, with ids, duration, lock, source, playing
 * and completion flags, extra stat entries and the user.
 */
package com.jz.jzdj.data.response

class VideoWatchStatBean(
    /**
     * 短剧ID
     */
    var theater_id: Int = 0,
    var theater_duration: Int = 0, //以秒为单位
    /**
     * 观看短剧集序号
     */
    var theater_number: Int = 0,
    /**
     * 视频当前剧集是否加锁： 0 未加锁，非0加锁
     */
    var lock: Int = 0,
    /**
     * 剧集来源
     */
    var source: Int = 0,
    /**
     * 是否在播放中
     */
    var isPlaying: Boolean = false,
    /**
     * 是否播完--用户手动取消播放，连续播放下一集则为0，上报isComplete = 0
     * 0：还未播放到最后一秒 1：播放到最后一秒
     */
    var isComplete: Int = 0,

    var statMap: HashMap<String, String> = hashMapOf(),
    var isNew: Boolean,
    var userId: String,
    var is_try_watch: Boolean = false
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoWatchStatBean) return false
        // Only theater, episode and source decide equality, so play state, duration and user are
        // ignored.
        return theater_id == other.theater_id &&
                theater_number == other.theater_number &&
                source == other.source
    }

    override fun hashCode(): Int {
        // Hashes the same three fields as equals. Theater 5, episode 2 and source 1 give
        // (5*31+2)*31+1 = 4868.
        var result = theater_id
        result = 31 * result + theater_number
        result = 31 * result + source
        return result
    }
}
