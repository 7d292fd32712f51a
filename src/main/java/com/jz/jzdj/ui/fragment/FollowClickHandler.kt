/*
 * Toggles follow state for a feed item, and a null item does nothing. Otherwise it reports a
 * follow click event, then calls cancelCollect when is_collect is 1 and addCollect in every other
 * case. Each branch passes a new MediatorLiveData observed against the fragment, and also observes
 * any LiveData the call returns against the view lifecycle. A signal on either one updates
 * mData.is_collect locally.
 */
package com.jz.jzdj.ui.fragment

import androidx.lifecycle.MediatorLiveData
import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import stat.db.PageInfo

class FollowClickHandler(private val fragment: VideoFragment) : (RecommendVideoBean?) -> Unit {
    override fun invoke(item: RecommendVideoBean?) {
        item?.let { mData ->
            EventLogger.report(
                "page_recommand_click_follow",
                "page_preferred_theater",
                ActionType.EVENT_TYPE_CLICK
            ) {
                put(mData.parent_id, "theater_id")
                put(mData.num, "theater_number")
                put("recommand", "feed_channel")
                put("theater", "content")
                put(PageInfo.getPageName(""), "page")
                put("click_follow", "action")
                put(mData.parent_id, "parent_element_id")
                put("page_recommand_click_follow", "element_id")
                put(mData.num, "parent_theater_number")
            }
            // Only the exact value 1 takes the cancel branch; 0 or any other value takes the add
            // branch.
            if (mData.is_collect == 1) {
                // 取消追剧
                val viewModel = fragment.viewModel
                val data = MediatorLiveData<Boolean>()
                // Any emission on this LiveData, whatever its value, sets is_collect to 0; only
                // the returned LiveData path below checks for non-null.
                data.observe(fragment) {
                    mData.is_collect = 0
                }
                // Cancel is keyed by parent_id while add uses collectTargetId. If the call returns
                // null, the safe call skips observing and only the passed LiveData can update the
                // flag.
                viewModel.cancelCollect(mData.kind, mData.parent_id, data)
                    ?.observe(fragment.viewLifecycleOwner) {
                        if (it != null) {
                            mData.is_collect = 0
                        }
                    }
            } else {
                // 追剧
                val viewModel = fragment.viewModel
                val data = MediatorLiveData<Boolean>()
                data.observe(fragment) {
                    mData.is_collect = 1
                }
                viewModel.addCollect(mData.kind, mData.collectTargetId, data)
                    ?.observe(fragment.viewLifecycleOwner) {
                        if (it != null) {
                            mData.is_collect = 1
                        }
                    }
            }
        }
    }
}
