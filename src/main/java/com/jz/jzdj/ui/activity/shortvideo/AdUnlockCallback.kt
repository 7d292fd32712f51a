package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean

/**
 * The episode the reward ad about to be shown unlocks. The page hands it to its ad helper before
 * the ad; when the reward arrives the helper asks the server to unlock this episode.
 * The save request wants the episode's id and the count of episodes one ad unlocks.
 */
class AdUnlockCallback(activity: ShortVideoActivity2, episode: TheaterDetailItemBean) {
    val theaterId: Int = activity.theaterDetail?.id ?: episode.parent_id
    val episodeId: Int = episode.id
    val unlockNum: Int = activity.theaterDetail?.getAdUnlockNum() ?: 1
}
