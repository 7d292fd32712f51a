/*
 * Handles the share button. It reports a share click and a share-popup show event, both keyed by
 * parent id and episode number. It then opens a ShareDialog in the fragment's child fragment
 * manager, with share content and a ShareCallbackImpl built from the tapped video and its list
 * position.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.share.ShareDialog
import app.share.ShareData

/**
     * 点击分享回调
     */
    internal class ShareClickAction(private val fragment: HotVideoListFragment) : (RecommendVideoBean?, Int) -> Unit {
        override fun invoke(video: RecommendVideoBean?, position: Int) {
            // A null video sends no reports and shows no dialog.
            video?.let { recommend ->
                val parentId = recommend.parent_id
                val num = recommend.num
                EventTracker.report("page_recommand_click_share", "page_rank", ActionType.EVENT_TYPE_CLICK, ShareReportParams(parentId,num))
                EventTracker.report("share_pop_view", "page_rank", ActionType.EVENT_TYPE_SHOW, ShareViewReportParams(fragment,parentId,num))

                ShareDialog().apply {

                    // Share content comes from fragment.currentVideo, the item last made current,
                    // not from the tapped video. If currentVideo is null, every field is passed as
                    // null.
                    shareData = ShareData(
                        fragment.currentVideo?.share_url,
                        fragment.currentVideo?.share_title,
                        fragment.currentVideo?.share_introduction,
                        fragment.currentVideo?.share_cover,
                        fragment.currentVideo?.is_show_ai_icon
                    )
                    shareUrl = "from_find"
                    callback = ShareCallbackImpl(fragment,recommend, parentId, num, position)
                }.show(fragment.childFragmentManager, "ShareDialog")
            }

        }

    }
