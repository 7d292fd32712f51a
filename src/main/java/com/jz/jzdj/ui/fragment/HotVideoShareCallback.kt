/*
 * Handles the share dialog for one video on the page_rank page. Choosing a platform first reports
 * a click event whose name and element_id depend on the platform. It then asks the view model to
 * share the video by targetId and kind, and observes the returned LiveData with a
 * HotVideoShareObserver. Cancelling only reports a cancel event. The reports use theaterId and
 * theaterNumber as given to the constructor, not fields read from bean.
 */
package com.jz.jzdj.ui.fragment

import app.fragment.callback.HotVideoShareObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

class HotVideoShareCallback(
    private val fragment: HotVideoListFragment,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int,
) : ShareDialog.ShareCallback {

    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        val event: String
        val platformLabel: String
        // Both vals are assigned in every branch with no else, so this when must cover every
        // SharePlatform case for the code to compile. For example, WEI_XIN_PYQ gives the event
        // pop_share_circle and the label 朋友圈.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> {
                platformLabel = "微信"
                event = "pop_share_wechat"
            }
            SharePlatform.WEI_XIN_PYQ -> {
                platformLabel = "朋友圈"
                event = "pop_share_circle"
            }
        }
        EventTracker.report(event, "page_rank", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_rank", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share_pop", "element_type")
            putValue(platformLabel, "element_id")
            putValue(theaterId, "theater_id")
            putValue(theaterNumber, "theater_number")
            putValue(theaterNumber, "element_args-parent_theater_number")
        }
        // Observing with the fragment as owner ties the subscription to the fragment's lifecycle.
        // The observer also receives the LiveData itself and the list position.
        val liveData = fragment.viewModel.share(bean.targetId, bean.kind)
        liveData.observe(
            fragment,
            HotVideoShareObserver(fragment, bean, position, liveData)
        )
    }

    override fun onCancel() {
        EventTracker.report("pop_share_cancel", "page_rank", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue("page_rank", "page")
            putValue("theater", "parent_element_type")
            putValue(theaterId, "parent_element_id")
            putValue("share_pop_close", "element_type")
            putValue(theaterNumber, "parent_theater_number")
            putValue(theaterId, "theater_id")
            putValue(theaterNumber, "theater_number")
            putValue(theaterNumber, "element_arg-parent_theater_number")
        }
    }
}
