/*
 * Remembers which playlist video was playing before an ad, so that a later lookup can return its
 * progress. recordLastVideo finds the video's index in the list and stores a candidate.
 * getLastVideoInfo promotes that candidate only when pendingApply is set and targetPosition is the
 * index right after it. It then returns the stored info for a matching vid and index. Nothing is
 * recorded for VIP users.
 */
package app.misc

import app.player.LastVideoBeforeAdInfo
import app.player.VideoItem
import com.jz.jzdj.app.presenter.MODEL
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.lib.base_module.User
import utils.logWarn

class LastVideoBeforeAdManager(private val mode: MODEL) {
    var lastVideoInfo: LastVideoBeforeAdInfo? = null
    var tempLastVideoInfo: LastVideoBeforeAdInfo? = null
    /**
     * Position expected after the ad; together with pendingApply it controls whether the candidate
     * is promoted.
     */
    var targetPosition = -1
    var pendingApply = false

    /**
     * 记录广告前的播放信息
     */
    fun recordLastVideo(
        vid: Int,
        dramaId: Int,
        dramaNum: Int,
        duration: Int,
        isComplete: Boolean,
        playItemList:ArrayList<VideoItem>
    ) {
        val newLastVideo = LastVideoBeforeAdInfo(vid, dramaId, duration, dramaNum, isComplete)
        if (User.isVipUser()) {
            return
        }

        if (playItemList.isEmpty()) {
            return
        }
        var lastVideoIndex = -1
        // The loop keeps the last matching index. PLAYER_DETAIL mode needs both parent_id and num
        // to match; other modes accept either parent_id or theater_id.
        for (i in playItemList.indices) {
            val item = playItemList[i]
            if (mode == MODEL.PLAYER_DETAIL) {
                if (item.theaterItem?.parent_id == vid && item.theaterItem?.num == dramaNum) {
                    lastVideoIndex = i
                }
            } else {
                if (item.bean?.parent_id== vid) {
                    lastVideoIndex = i
                } else if (item.bean?.theater_id == dramaId) {
                    lastVideoIndex = i
                }
            }
        }

        // Recording needs a playable item after the match. Example: with size 5, a match at 2 and
        // a playable item at 3, loadCount 2 is stored; a match at 4 stores nothing.
        if (playItemList.size > lastVideoIndex + 1 && lastVideoIndex >= 0 && playItemList[lastVideoIndex + 1]?.isPlayable() == true) {
            newLastVideo.loadCount = lastVideoIndex
            tempLastVideoInfo = newLastVideo
            logWarn(
                "vid:$vid ,dramaId:$dramaId," +
                        "dramaNum:$dramaNum,duration:$duration,isComplete:${isComplete} ",
                TAG
            )
            logWarn("the value set to progress", TAG)
        }
    }

    fun getLastVideoInfo(vid: Int, index: Int): LastVideoBeforeAdInfo? {
        if (pendingApply) {
            // Example: loadCount 2 is promoted only when targetPosition is 3. pendingApply is
            // cleared either way, so each request is checked once.
            if (tempLastVideoInfo?.loadCount == targetPosition - 1){
                logWarn("lastTempLVBAInfo target", TAG)
                lastVideoInfo = tempLastVideoInfo
            }
            pendingApply = false
        }

        // The info is not cleared after it is returned, so repeated calls with the same vid and
        // index get it again.
        if (lastVideoInfo != null && lastVideoInfo?.loadCount == index && lastVideoInfo?.vid == vid) {
            logWarn("getLVBAInfo vid:$vid,position:$index duration:${lastVideoInfo?.duration}",
                TAG
            )
            return lastVideoInfo
        }
        return null
    }

    companion object {
        private const val TAG = "LastVideoBeforeADManager"
    }
}
