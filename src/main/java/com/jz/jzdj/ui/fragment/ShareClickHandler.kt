/*
 * Handles a share click for a feed item. It reports a click event and a share popup show event,
 * then opens a ShareDialog. The dialog's callback reports a completion event whether a platform is
 * chosen or the share is cancelled. A null item does nothing.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import com.jz.jzdj.share.ShareDialog
import com.jz.jzdj.share.SharePlatform
import share.ShareInfo
import stat.db.PageInfo

class ShareClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean?, Int) -> Unit {
    override fun invoke(themData: RecommendVideoBean?, itemIndex: Int) {
        themData?.let {
            // The id and number are captured once, so all three events report the same values,
            // including the one fired later from the dialog callback.
            val theaterId = themData.parent_id
            val theaterNum = themData.num
            EventLogger.report(
                "page_recommand_click_share",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {
                // Unlike the follow and look handlers, this click event has no
                // parent_theater_number field.
                put(theaterId, "theater_id")
                put(theaterNum, "theater_number")
                put("recommand", "feed_channel")
                put("theater", "content")
                put(PageInfo.getPageName(""), "page")
                put("click_push", "action")
                put(theaterId, "parent_element_id")
                put("page_recommand_click_share", "element_id")
            }

            EventLogger.report(
                "share_pop_view",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_SHOW
            ) {
                put(theaterId, "parent_element_id")
                put(theaterId, "theater_id")
                put(theaterNum, "theater_number")
                put("theater", "content")
                put(PageInfo.getPageName(""), "page")
                put("show", "action")
                put("theater", "parent_element_type")
                put("share_pop_view", "element_id")
            }

            // Share content comes from fragment.currentRecommend, the current page. themData only supplies
            // the ids in the events.
            val shareDialog = ShareDialog().apply {
                // Each field is null when currentRecommend is null, and the dialog is still shown.
                shareData = ShareInfo(
                    fragment.currentRecommend?.share_url,
                    fragment.currentRecommend?.share_title,
                    fragment.currentRecommend?.share_introduction,
                    fragment.currentRecommend?.share_cover
                )
                // shareUrl gets the fixed string from_find, while the page link itself goes into
                // shareData.
                shareUrl = "from_find"
                callback = object : ShareDialog.ShareCallback {
                    // A chosen platform (its ordinal) and a cancel (-1) both come through shareClick.
                    override fun onPlatformSelected(platform: SharePlatform) = shareClick(platform.ordinal, true)
                    override fun onCancel() = shareClick(-1, false)

                    fun shareClick(shareType: Int, isSuccess: Boolean) {
                        EventLogger.report(
                            "page_preferred_theater-book_feed_forward-complete",
                            "page_preferred_theater",
                            ActionType.EVENT_TYPE_CLICK
                        ) {
                            put(theaterId, "theater_id")
                            put(theaterNum, "theater_number")
                            // content holds the chosen SharePlatform's ordinal, for example 0 for
                            // its first constant, or -1 on cancel. The reported numbers change if
                            // SharePlatform's constants are reordered.
                            put(shareType, "content")
                        }
                    }
                }
            }
            // The dialog is shown through the child fragment manager under the tag ShareDialog, so
            // it is managed within this fragment.
            shareDialog.show(fragment.childFragmentManager, "ShareDialog")
        }
    }
}
