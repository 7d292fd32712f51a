/*
 * Opens sharing for a tapped video. With a non-null bean it reports the share click and the popup
 * view, both keyed by the bean's parent_id and num, then shows a ShareDialog in the child fragment
 * manager. The dialog's content comes from the fragment's currentBean, while the result callback
 * gets the clicked bean, its ids and the position.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import app.share.ShareData

/**
 * 分享回调：打点后弹出 ShareDialog。
 */
 class ShareClickAction(private val fragment: AiVideoFragment) : (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(p1: RecommendVideoBean?, p2: Int) {
            val bean = p1
            val position = p2
            val d = fragment
            if (bean != null) {
                val parentId = bean.parent_id
                val theaterNumber = bean.num
                EventTracker.report(
                    "page_recommand_click_share",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_CLICK,
                    d.shareReportPayload(parentId, theaterNumber)
                )
                EventTracker.report(
                    "share_pop_view",
                    "page_ai_theater",
                    ActionType.EVENT_TYPE_SHOW,
                    d.sharePopupPayload(parentId, theaterNumber)
                )
                val shareDialog = ShareDialog()
                // These fields are read from currentBean, not the clicked bean; each is null when
                // currentBean is null.
                shareDialog.shareData = ShareData(
                    link = d.currentBean?.share_url,
                    title = d.currentBean?.share_title,
                    description = d.currentBean?.share_introduction,
                    picUrl = d.currentBean?.share_cover,
                    aiMaker = d.currentBean?.is_show_ai_icon,
                )
                shareDialog.shareUrl = "from_find"
                shareDialog.callback = d.shareResultCallback(bean, parentId, theaterNumber, position)
                shareDialog.show(d.childFragmentManager, "ShareDialog")
            }
    }
}
