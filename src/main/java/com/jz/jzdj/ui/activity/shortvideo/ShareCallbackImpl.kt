/*
 * Receives the share dialog's result. Picking a platform reports a click with ShareSharedLambda
 * and then starts the share request through the viewModel. Cancelling only reports a click with
 * ShareCancelLambda. The theater id and number passed in are used only for the event parameters.
 */
package com.jz.jzdj.ui.activity.shortvideo

import app.player.BehaviorResultObserver
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform

/**
 * 自定义弹窗分享的回调实现
 */
class ShareCallbackImpl(
    val activity: ShortVideoActivity2,
    val bean: TheaterDetailItemBean,
    val theaterId: Int,
    val theaterNumber: Int,
) : ShareDialog.ShareCallback {
    override fun onPlatformSelected(platform: SharePlatform) {
        var text: String
        var event: String
        // event and text must both be assigned before they are used. So this when has to cover
        // every SharePlatform value, and a new platform needs its own branch.
        when (platform) {
            SharePlatform.WEI_XIN -> {
                event = "pop_share_wechat"
                text = "微信"
            }

            SharePlatform.WEI_XIN_PYQ -> {
                event = "pop_share_circle"
                text = "朋友圈"
            }
        }
        EventTracker.report(
            event,
            pageId = "page_drama_detail",
            eventType = ActionType.EVENT_TYPE_CLICK,
            function = ShareSharedLambda(activity, theaterId, text, theaterNumber),
        )
        // The share request uses bean.id, while the event uses theaterId. Its result is observed
        // with the activity as lifecycle owner, and the observer is also given the result object
        // itself.
        val shareResult = activity.viewModel.share(bean.id, 2)
        shareResult.observe(activity, BehaviorResultObserver(activity, shareResult))
    }

    override fun onCancel() {
        EventTracker.report(
            "pop_share_cancel",
            pageId = "page_drama_detail",
            eventType = ActionType.EVENT_TYPE_CLICK,
            function = ShareCancelLambda(activity, theaterId, theaterNumber),
        )
    }
}
