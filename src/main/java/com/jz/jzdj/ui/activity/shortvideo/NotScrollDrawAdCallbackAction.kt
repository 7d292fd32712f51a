package com.jz.jzdj.ui.activity.shortvideo

/**
 * 不可滑动广告回调动作
 *
 * 广告回调时执行，处理：
 * - 停止自动跳转
 * - 重置滑动状态
 */
internal class NotScrollDrawAdCallbackAction(
  private val activity: ShortVideoActivity2,
) : () -> Unit {
  /**
   * Logs first, then halts the auto-jump before stopping the activity's scroll timer through the
   * companion helper.
   */
  override fun invoke() {
    logScrollDebug("showCanNotScrollDrawAd call back")
    activity.stopAdAutoJump()
    ShortVideoActivity2.stopScrollTimer(activity)
  }
}
