/*
 * Reacts to the two actions on a recommendation card. Close scrolls the list to the row after the
 * fragment's current position. Click reports the end-of-drama event with the current bean's
 * parent_id, or 0 if there is none, and then opens the playback page.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter

/**
 * 完播推荐 item 的回调：关闭 → 滑到下一条；继续观看 → 上报并跳播放页。
 */
class AiVideoItemActionListener(private val fragment: AiVideoFragment) :
    VideoRecommendAdapter.ItemActionListener {

    override fun onClose() {
        fragment.binding.shortVideoRV.smoothScrollToPosition(fragment.currCurrPos + 1)
    }

    override fun onClick(bean: RecommendVideoBean) {
        EventTracker.report("pop_drama_end_click", "page_ai_theater", ActionType.EVENT_TYPE_CLICK) {
            putValue("click", "action")
            putValue(fragment.currentBean?.parent_id ?: 0, "recommend_completed_id")
        }
        var continueNum = 0
        // Only kind 2 continues from the next episode; for example, num 3 gives 4, and other kinds
        // pass 0.
        if (bean.kind == 2) {
            continueNum = bean.num + 1
        }
        ShortVideoActivity2.openPlayDetail(
            bean.parent_id,
            if (bean.num != 0) 1 else 2,
            bean.title ?: "",
            // 点击剧集item传入剧集id
            bean.material_id.toString(),
            continueNum
        )
    }
}
