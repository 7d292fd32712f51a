/*
 * Handles a tap on the barrage input button. It pauses playback, opens the barrage input box with
 * the current episode and play position, and then reports a click event. The activity holds the
 * shared state: its page tracker handles playback, its barrage controller shows the dialog, and
 * its view model supplies the pending jump source through consumePendingJumpSource.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.app.player.barrage.data.BarrageInputData
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker

/**
 * [ShortVideoActivity2] 弹幕输入按钮的点击回调。
 *
 *   - 暂停播放并读取当前播放位置
 *   - 构造 [BarrageInputData] 并弹出弹幕输入框
 *   - 按入口位置上报点击埋点
 */
internal class BarrageInputClick(
    private val activity: ShortVideoActivity2,
) : Function2<TheaterDetailItemBean, String, Unit> {

    override fun invoke(data: TheaterDetailItemBean, direct: String) {
        // Playback is paused before the time is read, so the position sent with the barrage is the
        // one at the moment of the tap.
        activity.pageTracker.pausePlayback()
        val currentPosition = activity.pageTracker.getCurrentPlaybackTime()
        // The input box reports to the page through its two listeners: input state and task
        // tips.
        activity.barrageController.showBarrageInput(
            activity.supportFragmentManager,
            BarrageInputData(
                data.parent_id,
                data.id,
                activity.viewModel.consumePendingJumpSource(),
                data.num,
                currentPosition.toLong(),
            ),
            BarrageInputListenerImpl(data, activity, direct),
            BarrageInputTaskListener(activity),
        )
        // Only "top" counts as the upper entry. Any other direct value, for example "bottom",
        // reports page_below-danmu_button-click with block page_below.
        val analyticElementId =
            if (direct == "top") "page_drama_detail-title_up-danmu_button-click"
            else "page_drama_detail-page_below-danmu_button-click"
        val position2 = if (direct == "top") "title_up" else "page_below"
        EventTracker.report(
            analyticElementId,
            "page_drama_detail",
            ActionType.EVENT_TYPE_CLICK,
        ) {
            putValue(position2, "block")
            putValue("click", "action")
            putValue("theater", "parent_element_type")
            putValue(data.parent_id, "parent_element_id")
            putValue("danmu_button", "element_id")
        }
    }
}
