/*
 * Switches the pager to the item at a position. For a video item (itemType 0), it moves the
 * fragment's single shared player binding into that item's container, sets the entry info strip
 * and the virtual tag, preloads covers and starts playback, resuming from saved progress once. For
 * itemType 1, it records the target in progressStore and runs the scroll and auto-jump actions
 * that were waiting for idle. It runs in lifecycleScope from the item click handler, which uses
 * the main dispatcher, so view changes here happen on the main thread.
 */
package com.jz.jzdj.ui.fragment

import android.util.Log
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventLogger
import util.LogUtil
import stat.db.PageInfo as PageTracker

internal suspend fun changePageAndPlay(
    position: Int,
    fragment: AiVideoFragment
) {
    // Stale calls are dropped: the position must still be the current one and must lie inside
    // videoItems.
    if (position != fragment.currCurrPos) return
    if (fragment.videoItems.size <= position) return
    val listItem = fragment.videoItems.getOrNull(position) ?: return
    fragment.currentBean = listItem.bean
    val detail = listItem.bean
    when (listItem.itemType) {
        0 -> {
            fragment.stopAdAutoJump()
            PlayerNotificationManager.updateState(
                detail?.parent_id,
                detail?.num,
                detail?.cover_url,
                detail?.title
            )
            VideoWatchPresent.saveLastRecommendTheaterId(detail?.parent_id ?: -1)
            // If the holder at this position is not a recommend binding, the function stops here,
            // before the player view is moved or played.
            val holder = fragment.getCurrBinding(position) as? HolderPlayVideoRecommendV2Binding ?: return
            val container: ViewGroup = holder.playerContainer
            // Move the shared player view into the current item's container
            fragment.currentBinding?.let {
                it.playImage.visibility = View.GONE
                it.seekBar.progress = 0
                it.enterInfoLayout.visibility = View.GONE
                it.executePendingBindings()
                (it.root.parent as ViewGroup?)?.removeView(it.root)
                container.addView(it.root)
            }
            // Show or hide the entry info background depending on show_first
            val enterBean = listItem.bean
            // enterInfoLayout starts GONE from the reset above. show_first 1 shows it when
            // top_desc or num7uv_person_desc is non-empty. show_first 2 shows it when c_title is
            // non-empty and logs a show event. Null or any other value leaves it hidden.
            when (enterBean?.show_first) {
                0 -> fragment.currentBinding?.enterInfoLayout?.visibility = View.GONE
                1 -> {
                    if (enterBean?.top_desc.isNullOrEmpty() && enterBean?.num7uv_person_desc.isNullOrEmpty()) {
                        fragment.currentBinding?.enterInfoLayout?.visibility = View.GONE
                    } else {
                        fragment.currentBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    }
                }
                2 -> {
                    if (enterBean?.c_title.isNullOrEmpty()) {
                        fragment.currentBinding?.enterInfoLayout?.visibility = View.GONE
                    } else {
                        fragment.currentBinding?.enterInfoLayout?.visibility = View.VISIBLE
                        EventLogger.report(
                            "page_ai_theater-book_operation-show",
                            PageTracker.currentPage(""),
                            ActionType.EVENT_TYPE_SHOW
                        ) {

                        }
                    }
                }
            }
            fragment.currentBean?.let { current ->
                (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.let { binding ->
                    fragment.virtualTagController.let {
                        it.setTagView(fragment.currentBinding?.virtualTagText)
                        // The tag key joins theater_id and num, so theater 12, episode 3 gives
                        // "12_3".
                        val mediaId = "${current.theater_id}_${current.num}"
                        it.showForItem(mediaId, current.content_temp_label)
                    }
                }
            }
            fragment.preloadCovers(position)
            //播放
            if (position == fragment.currCurrPos) {
                Log.e("playVideo", "playVideo$position")
                fragment.refreshBarrageTarget()
                val playItem = fragment.videoItems.getOrNull(position)
                if (playItem != null && playItem.source != null) {
                    fragment.playStatusManager.playItem(playItem, true)
                    val parentId = playItem.bean?.parent_id ?: 0
                    // Saved progress is used only when getLastVideoInfo returns an entry that is
                    // not complete; otherwise it stays 0 and playback starts from the beginning.
                    var progress = 0
                    fragment.progressStore?.getLastVideoInfo(parentId, position)?.let {
                        if (!it.isComplete) {
                            progress = it.duration
                        }
                    }
                    // Resume from the saved progress once, then clear it
                    if (progress > 0) {
                        // The stored duration is multiplied by 1000, so 42 becomes 42000. Both
                        // saved entries are then cleared, so the same progress is not applied on a
                        // later switch.
                        fragment.playStatusManager.setStartTime(progress * 1000)
                        fragment.progressStore?.let {
                            it.lastVideoInfo = null
                            it.tempLastVideoInfo = null
                        }
                    }
                    // Playback is resumed only while the fragment is in the resumed state.
                    if (fragment.isResumed) {
                        fragment.playStatusManager.resume()
                    }
                    fragment.loadBarrage(position)
                }
            }
        }

        1 -> {
            fragment.progressStore?.let {
                it.targetPosition = position
                it.pendingApply = true
            }
            fragment.preloadCovers(position)
            LogUtil.d(
                "processLogicWhenIdle mNeedJumpNextPositionWhenIdle=${fragment.needJumpNextPositionWhenIdle}, mNeedAutoJumpCountdownWhenIdle=${fragment.needAutoJumpCountdownWhenIdle}, mCurrentPosition=${fragment.currCurrPos}",
                "ShortVideoActivity2"
            )
            // Each idle flag is cleared right after it is checked, so the scroll and the auto-jump
            // countdown fire at most once per request.
            if (fragment.needJumpNextPositionWhenIdle) {
                fragment.autoScrollIfNeeded(fragment.currCurrPos)
            }
            fragment.needJumpNextPositionWhenIdle = false
            if (fragment.needAutoJumpCountdownWhenIdle) {
                fragment.startAdAutoJump()
            }
            fragment.needAutoJumpCountdownWhenIdle = false
        }
    }
}
