/*
 * Handles the share dialog's outcome for one video. Choosing a platform logs a click event and
 * then starts a share request, whose result a VideoShareObserver handles. Cancelling only logs a
 * click event. Both reports are labelled with the fragment's label and carry the theater id and
 * number given at construction.
 */
package com.jz.jzdj.ui.fragment

import app.fragment.callback.VideoShareObserver
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

class ShareCallbackImpl(
    private val fragment: VideoFragment,
    private val bean: RecommendVideoBean,
    private val theaterId: Int,
    private val theaterNumber: Int,
    private val position: Int
) : ShareDialog.ShareCallback {

    override fun onPlatformSelected(platform: SharePlatform) {
        // Neither when has an else branch, so both must list every SharePlatform value; a new
        // platform needs a wording and a report name here.
        val wording = when (platform) {
            SharePlatform.WEI_XIN -> "微信"
            SharePlatform.WEI_XIN_PYQ -> "朋友圈"
        }
        val reportName = when (platform) {
            SharePlatform.WEI_XIN -> "pop_share_wechat"
            SharePlatform.WEI_XIN_PYQ -> "pop_share_circle"
        }
        // The select event is reported before the share request starts, with the Chinese wording
        // as its element_id.
        ShareSelectReport(
            fragment = fragment,
            theaterId = theaterId,
            shareName = wording,
            theaterNumber = theaterNumber
        ).also {
            EventTracker.report(
                reportName,
                fragment.getLabel(),
                ActionType.EVENT_TYPE_CLICK,
                it
            )
        }

        // share returns observable data, which is observed with the fragment as lifecycle owner;
        // the observer also gets the bean, the list position and that same data object.
        val data = fragment.viewModel.share(bean.targetId, bean.kind)
        data.observe(fragment, VideoShareObserver(fragment, bean, position, data))
    }

    /**
     * The cancel event reuses the constructor's theater id and number and starts no request.
     */
    override fun onCancel() {
        EventTracker.report(
            "pop_share_cancel",
            fragment.getLabel(),
            ActionType.EVENT_TYPE_CLICK,
            ShareCancelReport(
                fragment = fragment,
                theaterId = theaterId,
                theaterNumber = theaterNumber
            )
        )
    }

}
