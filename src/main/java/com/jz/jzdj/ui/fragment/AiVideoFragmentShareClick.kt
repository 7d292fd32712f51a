/*
 * Handles a share tap on a video. It logs a click event and a share popup show event for the
 * tapped bean, then shows a ShareDialog tagged "ShareDialog" in the child fragment manager. A null
 * bean does nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.share.ShareDialog
import share.ShareInfo

internal class AiVideoFragmentShareClick(private val fragment: AiVideoFragment) :
    (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(bean: RecommendVideoBean?, action: Int) {
        bean?.let {
            // The click event carries the tapped bean's parent_id and num; each put takes the
            // value first and the key second.
            EventLogger.report(
                "page_recommand_click_share",
                "page_ai_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {
                put(it.parent_id, "theater_id")
                put(it.num, "theater_number")
                put("click", "action")
            }
            // The popup show event reports the page as "ai-theater" and uses the bean's parent_id
            // as parent_element_id.
            EventLogger.report(
                "share_pop_view",
                "page_ai_theater",
                ActionType.EVENT_TYPE_SHOW
            ) {
                put("ai-theater", "page")
                put(it.parent_id, "parent_element_id")
                put("share_pop_view", "element_id")
            }
            val dialog = ShareDialog().apply {
                // The share texts and links come from the fragment's currentBean, not from the
                // tapped bean, and each is null when there is no current bean.
                shareData = ShareInfo(
                    fragment.currentBean?.share_url,
                    fragment.currentBean?.share_title,
                    fragment.currentBean?.share_introduction,
                    fragment.currentBean?.share_cover,
                )
                shareUrl = "from_find"  // 设置分享来源
                // The callback receives the tapped bean, its parent_id and num, and the action
                // code passed in by the caller.
                callback = AiVideoFragmentShareCallback(
                    fragment,
                    bean,
                    it.parent_id,
                    it.num,
                    action
                )
            }
            dialog.show(fragment.childFragmentManager, "ShareDialog")
        }
    }
}
