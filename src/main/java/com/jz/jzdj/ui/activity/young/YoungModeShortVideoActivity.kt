package com.jz.jzdj.ui.activity.young

import android.util.Log
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import callback.PlayCallback
import com.jz.dldj.R
import com.jz.jzdj.app.player.lastplay.notify.PlayerNotificationManager
import com.jz.jzdj.data.response.TheaterDetailBean
import com.jz.jzdj.data.response.TheaterDetailItemBean
import com.jz.jzdj.databinding.HolderYoungModePlayBinding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import com.lib.common.ext.showToast
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.player.VideoItem
import playlist.preloadVideo
import preload.preloadCover
import task.TaskChain
import utils.invisible
import utils.logWarn
import utils.visible

/**
 * 青少年模式下短视频播放页面
 */
class YoungModeShortVideoActivity : ShortVideoActivity() {

    private var loadJob: Job? = null
    private var pendingIndex = 0

    // ========== 视频列表 ========
    fun initAdapter() {
        val adapter = YoungModeShortVideoAdapter(
            videoList,
            itemClick = { _: TheaterDetailItemBean, position: Int ->
                adapterItemClick(position)
            },
            onClickLockEpisode = { theater: TheaterDetailBean?, episodeBean: TheaterDetailItemBean?, _: Int ->
                if (theater != null) {
                    EventTracker.report(
                        "page_drama_detail_click_episodes",
                        "page_young_drama_detail",
                        ActionType.EVENT_TYPE_CLICK,
                    ) {
                        putValue("click", "action")
                        putValue("page_young_drama_detail", "page")
                        putValue("theater", "parent_element_type")
                        putValue(episodeBean?.parent_id ?: 0, "parent_element_id")
                        putValue("choose_episodes", "element_id")
                        putValue(episodeBean?.num ?: 0, "theater_number")
                    }
                    // 分集面板
                    showVideoDialog()
                }
            },
            onViewHiddenChange = { hidden: Boolean ->
                isViewHidden = hidden
                updateControlsVisibility(View.VISIBLE)
            },
            onTouch = { _: MotionEvent ->
                val isPlaying = viewModel.isPlaying.value == true
                if (isPlaying) {
                    itemBinding?.let {
                        viewModel.isUnlockPending = true
                        it.playImage.invisible()
                        it.pauseImage.visible()
                    }
                }
                updateControlsVisibility(View.VISIBLE)
                isPlaying
            }
        )
        binding.viewPager.adapter = adapter
    }

    /**
     * Debounces taps. The first tap waits 300 ms. A second tap in that window raises pendingIndex
     * past 1, so neither tap reaches the refresh or stop step. The count goes back to 0 after each
     * run.
     */
    private fun adapterItemClick(position: Int) {
        loadJob = lifecycleScope.launch {
            pendingIndex += 1
            if (pendingIndex == 1)
                delay(300)
            else
                loadJob?.cancel()

            // 位置已变化则取消
            if (position != currentIndex) {
                loadJob?.cancel()
                return@launch
            }

            if (pendingIndex == 1) {
                // Passes 3 to tryRefreshSource when the engine needs a fresh source; otherwise a
                // tap on a playing video stops it.
                if (playerEngine.needsRefresh()) {
                    tryRefreshSource(3)
                } else if (playerEngine.isPlaying) {
                    stopPlayerIfPlaying()
                }
            }
            pendingIndex = 0
        }
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.netState.observe(this) { isConnected: Boolean ->
            lifecycleScope.launch {
                if (!isConnected) {
                    showToast(getString(R.string.network_error_toast))
                }
            }
        }
    }

    fun hideViewCountDown() {
        lifecycleScope.launch {
            delay(hideDelay)
            updateControlsVisibility(View.GONE)
        }
    }

    fun changePageAndPlay(position: Int) {
        lifecycleScope.launch {

            logWarn("lifecycleScope position:$position,currentPositon:$currentIndex", TAG)
            // This runs later, so a position already left behind by paging is ignored.
            if (position != currentIndex) return@launch
            if (videoList.size > position) {
                val videoItem =
                    videoList[position] as? VideoItem ?: return@launch

                val episode = videoItem.episode
                // The label is set for every item, but only type 4 items get the player attached
                // below.
                viewModel.recommendText.setValue(
                    // 类型 4：可播放的剧集
                    if (videoItem.type == 4) {
                        "第${episode?.num ?: 0}集"
                    } else {
                        ""
                    }
                )

                binding.episodeText.text = getString(
                    R.string.ignore_drama_text,
                    episode?.num ?: 0,
                    theaterDetail?.total ?: 0
                )

                currentItem = episode

                if (videoItem.type != 4) return@launch

                val curItemBinding =
                    getCurrBinding<HolderYoungModePlayBinding>(position) ?: return@launch

                PlayerNotificationManager.updateState(
                    theaterDetail?.id,
                    currentItem?.num,
                    theaterDetail?.cover_url,
                    theaterDetail?.title
                )

                // 显示相关消息
                isViewHidden = false

                val container = curItemBinding.clContainer

                itemBinding?.apply {
                    // 重置播放顶部相关的显示
                    updateControlsVisibility(View.VISIBLE)


                    playImage.invisible()
                    pauseImage.invisible()

                    this@YoungModeShortVideoActivity.viewModel.isUnlockPending = false

                    seekBar.progress = 0

                    // Flushes pending binding changes before the shared view is moved.
                    executePendingBindings()

                    (root.parent as ViewGroup?)?.removeView(root)

                    val layoutParams =
                        seekBar.layoutParams as ViewGroup.MarginLayoutParams
                    layoutParams.bottomMargin = 0

                    container.addView(root)
                }

                // 预加载当前、下一个和上一个视频
                videoList.getOrNull(position)?.let { item ->
                    item.source?.let { preloadVideo(it) }
                    preloadCover(this@YoungModeShortVideoActivity, item.cover)
                }
                videoList.getOrNull(position + 1)?.let { item ->
                    item.source?.let { preloadVideo(it) }
                    preloadCover(this@YoungModeShortVideoActivity, item.cover)
                }
                videoList.getOrNull(position - 1)?.let { item ->
                    item.source?.let { preloadVideo(it) }
                    preloadCover(this@YoungModeShortVideoActivity, item.cover)
                }

                playVideo(position)

                binding.sideButton.alpha = 1f
                binding.bottomBar.alpha = 1f
                binding.sideButton.isEnabled = true
            }

        }
    }

    private fun playVideo(position: Int) {
        // Only the play holder layout can host playback, and a stale position is ignored.
        if (currBinding !is HolderYoungModePlayBinding) return
        Log.e("playVideo", "playVideo$position")
        if (position != currentIndex) return
        val videoItem = videoList.getOrNull(position) ?: return
        val episode = videoItem.episode ?: return
        theaterDetail?.let {
            // indexOf gives -1 when the episode is not in theaters.
            it.currentPlayIndex = it.theaters.indexOf(videoItem.episode)
        }
        val taskChain = TaskChain()
        // theaterDetail must be non-null here, or this throws.
        taskChain.tasks.add(PlayTask(theaterDetail!!, episode))
        taskChain.start(0, PlayCallback(this, videoItem, episode))
    }

}
