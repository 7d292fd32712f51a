package com.jz.jzdj.ui.activity.shortvideo

import app.misc.AdUnlockConfig
import com.jz.jzdj.data.response.TheaterDetailItemBean

/**
 * The episode the reward ad about to be shown unlocks. The page hands it to its ad helper before
 * the ad; when the reward arrives the helper asks the server to unlock this episode.
 * unlockType follows the app's unlock_type: 1 while the ad-unlock view may still be shown, else 2.
 */
class AdUnlockCallback(activity: ShortVideoActivity2, episode: TheaterDetailItemBean) {
    val theaterId: Int = activity.theaterDetail?.id ?: episode.parent_id
    val episodeNum: Int = episode.num
    val unlockType: Int = if (AdUnlockConfig.canShowUnlockView()) 1 else 2
}
