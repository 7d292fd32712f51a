/*
 * Removes ad entries from the episode pager and resumes playback at a chosen episode number.
 * Playback is paused, the list is emptied, and only item types 0 and 100 are put back. The adapter
 * and page tracker are then pointed at the new list.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.config.ConfigPresenter
import com.jz.jzdj.app.presenter.JumpAdPresenter
import com.jz.jzdj.databinding.ActivityShortVideoBinding
import com.lib.base_module.User
import kotlinx.coroutines.delay
import utils.logWarn as logw

/**
 * 移除广告 并播放对应的剧集
 */
internal suspend fun removeAdItemAndPlay(
    playitemPosition: Int,
    activity: ShortVideoActivity2
) {
  var changeToEpisodeNum = playitemPosition
  activity.pageTracker.pausePlayback()
  var targetPosition = 0
  // A negative number takes the episode of the item after the current one, else the one before.
  // For example, current 3 with item 4 holding episode 5 gives 5. The neighbour comes from the
  // unfiltered list, so an item without detail gives -1.
  if (changeToEpisodeNum < 0) {
    val nextItem = activity.playItems.getOrNull(activity.currentPosition + 1)
      ?: activity.playItems.getOrNull(activity.currentPosition - 1)
    nextItem?.let {
      changeToEpisodeNum = it.detailItem?.num ?: -1
    }
  }
  val subList = activity.playItems.filter {
    it.itemType == 0 || it.itemType == 100
  }
  activity.playItems.clear()
  activity.adapter?.models = activity.playItems
  delay(200)
  activity.playItems.addAll(subList)
  activity.pageTracker.setStrategySources(activity.playItems, false)
  activity.adapter?.models = activity.playItems
  // The last match wins, and with no match targetPosition stays 0, so playback starts at the first
  // item.
  activity.playItems.forEachIndexed { index, videoItem ->
    if (videoItem.itemType == 0) {
      val itemNum = videoItem.detailItem?.num ?: return@forEachIndexed
      if (itemNum == changeToEpisodeNum) {
        targetPosition = index
      }
    }
  }

  logw("changePageAndPlay:$targetPosition", "vipChange")
  if (ConfigPresenter.getAdSwitch("ad_bottomfeed_auth", false) && !User.isPassDetailBottomAdPrivilege() && !JumpAdPresenter.detailFeedJumped) {
    // 底部广告仍需展示，保留广告视图
  } else {
    (activity.binding as ActivityShortVideoBinding).flAdBottom.removeAllViews()
  }
  (activity.binding as ActivityShortVideoBinding).episodeList.scrollToPosition(targetPosition)
  activity.changePageAndPlay(targetPosition, true)
}
