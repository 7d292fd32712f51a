/*
 * Handles a tap on the barrage on/off button. It toggles the barrage player inside the activity's
 * lifecycle scope and then reports a click event tagged with the entry position.
 */
package com.jz.jzdj.ui.activity.shortvideo

import androidx.lifecycle.lifecycleScope
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import kotlinx.coroutines.launch

/**
 * [ShortVideoActivity2] 弹幕开关按钮的点击回调。
 *
 *   - 在 lifecycleScope 中切换弹幕开关
 *   - 根据入口位置（`top` / 其他）选择上报的事件 id 并打点
 */
internal class BarrageSwitchClick(
    private val activity: ShortVideoActivity2,
) : Function2<TheaterDetailItemBean, String, Unit> {

    override fun invoke(data: TheaterDetailItemBean, direct: String) {
        activity.lifecycleScope.launch {
            activity.barrageController.player.toggle()
            val analyticElementId =
                if (direct == "top") "page_drama_detail-title_up-danmu_open_close_button-click"
                else "page_drama_detail-page_below-danmu_open_close_button-click"
            // The report comes after toggle in the same coroutine, so it is sent only once toggle
            // has returned without throwing.
            EventTracker.report(
                analyticElementId,
                "page_drama_detail",
                ActionType.EVENT_TYPE_CLICK,
            ) {
                // This follows the same rule as the event id: only "top" maps to title_up, and
                // every other value, an empty string included, maps to page_below.
                putValue(if (direct == "top") "title_up" else "page_below", "block")
                putValue("click", "action")
                putValue("theater", "parent_element_type")
                putValue(data.parent_id, "parent_element_id")
            }
        }
    }
}
