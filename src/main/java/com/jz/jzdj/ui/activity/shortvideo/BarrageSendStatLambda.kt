/*
 * Fills the parameter map for a barrage send-button click. It adds a fixed click action and
 * element, the block chosen by the input listener, and the theater's parent_id.
 */
package com.jz.jzdj.ui.activity.shortvideo

import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.EventTracker

internal class BarrageSendStatLambda(
    val bean: TheaterDetailItemBean,
    val block: String,
) : Function1<EventTracker.ParamMap, Unit> {
    /**
     * putValue takes the value first and the key second. For example, block "title_up" is stored
     * under the key "block".
     */
    override fun invoke(reportParam: EventTracker.ParamMap) {
        reportParam.putValue(block, "block")
        reportParam.putValue("click", "action")
        reportParam.putValue("theater", "parent_element_type")
        reportParam.putValue(bean.parent_id, "parent_element_id")
        reportParam.putValue("send_danmu_button", "element_id")
    }
}
