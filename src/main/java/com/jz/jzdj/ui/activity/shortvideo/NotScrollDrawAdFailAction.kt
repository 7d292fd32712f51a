/*
 * When a non-scrollable draw ad fails to show, logs both positions and makes the same
 * scroll-or-defer choice as the normal ad path.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.log2.logVerbose

/**
 * 不可滑动广告失败动作
 */
internal class NotScrollDrawAdFailAction(
  private val activity: ShortVideoActivity2,
  private val position: Int,
) : () -> Unit {
  override fun invoke() {
    logVerbose("showNotScrollDrawAd fail mCurrentPosition=${activity.currentPosition}, position=$position", "ShortVideoActivity2")
    // A null layoutManager makes this comparison false, so it takes the isFirstLoad branch unless
    // position equals currentPosition.
    if (activity.layoutManager?.canScrollVertically() == false || position == activity.currentPosition) {
      activity.isFirstLoad = false
      activity.smoothScrollIfNeeded(position)
    } else {
      activity.isFirstLoad = true
    }
  }
}
