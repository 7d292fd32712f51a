/*
 * Handles actions from the recommend adapter's items. Closing smoothly scrolls the fragment's list
 * to the item after the current index. Clicking reports a drama-end click and opens the play
 * detail screen for the bean's parent_id.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.data.response.RecommendVideoBean
import com.jz.jzdj.databinding.FragmentVideoBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.jz.jzdj.ui.activity.shortvideo.VideoRecommendAdapter

class VideoFragmentItemActionListener(
    private val fragment: VideoFragment
): VideoRecommendAdapter.ItemActionListener {

    override fun onClose() {
        val videoFragment = fragment

        // A plain cast, so it throws ClassCastException if the fragment binding is of another
        // type.
        val binding = videoFragment.binding as FragmentVideoBinding
        binding.recyclerView.smoothScrollToPosition(videoFragment.currentIndex + 1)
    }

    override fun onClick(bean: RecommendVideoBean) {
        EventTracker.reportClick(
            eventCode = "pop_drama_end_click",
            pageTraceId = "page_preferred_theater",
            type = ActionType.EVENT_TYPE_CLICK,
            block = OnContinueClick(fragment)
        )
        // For kind 2 the next num is passed, so num 4 opens 5. Every other kind passes 0.
        val num = if (bean.kind == 2)  bean.num+1 else 0

        val type = if (bean.num == 0) 2 else 1

        ShortVideoActivity2.PlayDetailRouter.openPlayDetail(bean.parent_id, type, bean.title ?: "", bean.material_id.toString(), num)
    }

}
