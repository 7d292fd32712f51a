/*
 * Handles a share click. For a non-null bean it reports a click event and a popup show event, both
 * keyed by parent_id and num. It then shows a ShareDialog on the child fragment manager.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import app.share.ShareData

internal class CreateAdapterShareClick(private val fragment: VideoFragment) : Function2<RecommendVideoBean?, Int, Unit> {
    override fun invoke(bean: RecommendVideoBean?, intValue: Int) {
        val d = fragment
        if (bean != null) {
            val parentId = bean.parent_id
            val num = bean.num
            val onShareClick = OnShareClick(parentId, num)
            EventTracker.report(
                "page_recommand_click_share",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK,
                onShareClick
            )
            val onShareShow = OnShareShow(d, parentId, num)
            EventTracker.report(
                "share_pop_view",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_SHOW,
                onShareShow
            )
            // The dialog content comes from currentRecommend, not from the clicked bean, while the
            // result callback receives the bean, its ids and the int argument.
            ShareDialog().apply {
                // When currentRecommend is null, every ShareData field is null.
                shareData = ShareData(
                    link = d.currentRecommend?.share_url,
                    title = d.currentRecommend?.share_title,
                    description = d.currentRecommend?.share_introduction,
                    picUrl = d.currentRecommend?.share_cover,
                    otherData = d.currentRecommend?.is_show_ai_icon
                )
                // shareUrl is set to a fixed literal; the link itself goes in shareData.link.
                shareUrl = "from_find"
                callback = ShareResultCallback(d, bean, parentId, num, intValue)
            }.show(d.childFragmentManager, "ShareDialog")
        }
    }
}
