/*
 * Receives the share dialog's outcome. A chosen platform is first reported as a click when it is
 * WeChat or moments, and every platform then starts a share request. A cancel only reports the
 * close. The request's result is observed with the activity as owner and handed to
 * ShareResultObserver along with the bean, the list position and the task itself.
 */
package com.jz.jzdj.ui.activity.collection

import collection.ShareResultObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

/** Reports share dialog choices and starts the share request for the selected platform. */
class ShareDialogCallback(
    private val activity: VideoCollectionDetailsActivity,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int
) : ShareDialog.ShareCallback {
    override fun onPlatformSelected(sharePlatform: SharePlatform) {
        // Platforms other than the two WeChat options are not reported, but they still go on to
        // the share request below.
        when (sharePlatform) {
            SharePlatform.WEI_XIN -> EventTracker.report(
                "pop_share_wechat", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK,
                ShareWeChatReporter(activity, theaterId, theaterNumber)
            )
            SharePlatform.WEI_XIN_PYQ -> EventTracker.report(
                "pop_share_circle", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK,
                ShareCircleReporter(activity, theaterId, theaterNumber)
            )
            else -> {}
        }
        // The request is built from the bean's target id and kind, not from the theater id used in
        // the reports.
        val shareTask = activity.viewModel.share(bean.targetId, bean.kind)
        shareTask.observe(activity, ShareResultObserver(activity, bean, position, shareTask))
    }

    /**
     * A cancel sends no request and only reports the dialog close.
     */
    override fun onCancel() {
        EventTracker.report(
            "pop_share_cancel", "theater_collection_feed", ActionType.EVENT_TYPE_CLICK,
            ShareCancelReporter(activity, theaterId, theaterNumber)
        )
    }
}
