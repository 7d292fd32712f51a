/*
 * Handles the share dialog for an AI theater card. Picking a platform reports a click and then
 * starts the share request, while cancelling only reports a close event. The ids and position are
 * fixed when the callback is built.
 */
package com.jz.jzdj.ui.fragment

import app.fragment.callback.AiShareObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

class AiVideoFragmentShareCallback(
    private val fragment: AiVideoFragment,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val number: Int,
    private val position: Int
): ShareDialog.ShareCallback {
    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // The when is used as a value, so it must cover every SharePlatform entry. Each entry
        // gives a Chinese label for element_id and its own event name.
        val (element, eventName) = when (sharePlatform) {
            SharePlatform.WEI_XIN -> "微信" to "pop_share_wechat"
            SharePlatform.WEI_XIN_PYQ -> "朋友圈" to "pop_share_circle"
        }
        EventTracker.report(eventName, "page_ai_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_ai_theater", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share_pop", "element_type")
            putValue(element, "element_id")
            putValue(theaterId, "theater_id")
            putValue(number, "theater_number")
            putValue(number, "element_args-parent_theater_number")
        }
        // The share result is observed with the fragment as lifecycle owner. The observer also
        // receives the returned data itself and the card position.
        val data = fragment.viewModel.share(bean.targetId, bean.kind)
        data.observe(fragment, AiShareObserver(fragment, bean, position, data))
    }

    override fun onCancel() {
        // This only reports; no share request is made on cancel.
        EventTracker.report("pop_share_cancel", "page_ai_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_ai_theater", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share_pop_close", "element_type")
            putValue(number, "parent_theater_number")
            putValue(theaterId, "theater_id")
            putValue(number, "theater_number")
            putValue(number, "element_arg-parent_theater_number")
        }
    }
}
