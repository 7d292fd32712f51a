/*
 * Runs when the collection detail pager lands on a page. It first checks that the page is still
 * current, records the bean and updates the virtual tag. Then, based on the item's state, it
 * either moves the shared player view into that page and starts playback, or requests the next
 * collection. It shares state with VideoCollectionDetailsActivity through the activity's fields:
 * currentPage, currentBean, currentPlayBinding, nextId, nextOffset and needReload. After binding,
 * it preloads neighbouring items and marks the matching entry in the top list as selected.
 */
package com.jz.jzdj.ui.activity.collection

import android.util.Log
import android.view.View
import android.view.ViewGroup
import app.collection2.VideoCollectionDetailsItem
import com.drake.brv.utils.bindingAdapter
import com.jz.jzdj.app.presenter.VideoWatchPresent
import com.jz.jzdj.databinding.ActivityVideoCollectionDetailsBinding
import com.jz.jzdj.databinding.ItemCollectionDetailVideosV2Binding
import com.jz.jzdj.log.ActionType
import com.jz.jzdj.log.EventTracker
import app.log.PageSourceTracker
import app.misc.VideoPreloader
import app.player.VideoItem
import app.player.VideoPlayHelper
import app.log2.ViewUtils

/**
 * 切换页面并播放视频
 * 处理视频页面切换和播放逻辑
 */
internal class ChangePageAndPlayAction(
    private val index: Int,
    private val activity: VideoCollectionDetailsActivity
) {
    /**
     * Returns at once if the user has already moved to another page, so a stale action changes
     * nothing.
     */
    suspend fun run() {
        if (index != activity.currentPage) return
        val videoItems = activity.videoItems
        val collectionItem = videoItems.getOrNull(index) ?: return
        activity.currentBean = collectionItem.bean
        collectionItem.bean?.let {
            activity.virtualTagController.setTagView(activity.currentPlayBinding?.virtualTagText)
            // The tag key joins the theater id and episode number, so theater_id 12 with num 3
            // gives "12_3".
            val itemKey = "${it.theater_id}_${it.num}"
            activity.virtualTagController.showForItem(itemKey, it.content_temp_label)
        }
        
        // State 0 binds and plays the page, and state 100 requests the next collection. Any other
        // state only updates the bean and tag above.
        when (collectionItem.state) {
            0 -> {
                // If getCurrBinding gives null for this page, nothing is bound or played.
                val itemCollectionDetailVideosBinding =
                    VideoCollectionDetailsActivity.getCurrBinding<ItemCollectionDetailVideosV2Binding>(index, activity)
                        ?: return
                bindCurrentItem(itemCollectionDetailVideosBinding, collectionItem)
            }
            100 -> {
                VideoCollectionDetailsActivity.getCurrBinding<ItemCollectionDetailVideosV2Binding>(index, activity)
                loadNextPage()
            }
        }
    }

    private fun loadNextPage() {
        // Falls back to 0 when the details LiveData has no value yet. The offset is reset to 0 so
        // the next collection is loaded from its start.
        activity.nextId = activity.viewModel.detailsLiveData.value?.next_id ?: 0
        activity.nextOffset = 0
        activity.viewModel.loadNextVideoCollectionDetails(activity.nextId, activity.nextOffset)
        activity.needReload = true
    }

    private fun bindCurrentItem(
        itemCollectionDetailVideosBinding: ItemCollectionDetailVideosV2Binding,
        collectionItem: VideoItem
    ) {
        // Saves -1 when there is no current bean.
        val theaterId = activity.currentBean?.parent_id ?: -1
        VideoWatchPresent.saveLastRecommendTheaterId(theaterId)
        val detailsContainer = itemCollectionDetailVideosBinding.clContainer
        // One player view is reused across pages. It is reset (overlay hidden, play icon gone,
        // progress 0) and detached from its old parent before being added here, because Android's
        // addView throws if the view still has a parent.
        activity.currentPlayBinding?.run {
            ViewUtils.hide(bgTran)
            playImage.visibility = View.GONE
            activity.setEnterInfoVisible(false)
            seekBar.progress = 0
            executePendingBindings()
            (root.parent as ViewGroup?)?.removeView(root)
            detailsContainer.addView(root)
        }
        val bean = collectionItem.bean
        // A null bean or any other show_first value leaves the enter info as set above.
        when (bean?.show_first) {
            0 -> {
                activity.setEnterInfoVisible(false)
            }
            1 -> {
                //剧简介
                if (bean.top_desc.isNullOrEmpty()) {
                    // With top_desc empty, visibility follows num7uv_person_desc: null or "" hides
                    // it, and "abc" shows it.
                    activity.setEnterInfoVisible(bean.num7uv_person_desc?.isNotEmpty() ?: false)
                } else {
                    activity.setEnterInfoVisible(true)
                }
            }
            2 -> {
                if (bean.c_title.isNullOrEmpty()) {
                    activity.setEnterInfoVisible(false)
                } else {
                    //合集简介
                    activity.setEnterInfoVisible(true)
                    val pageSource = PageSourceTracker.getPageSource("")
                    // The show event is reported only for show_first 2 with a non-empty c_title,
                    // and again each time this page is bound.
                    EventTracker.report(
                        "theater_collection_feed-book_operation-show",
                        pageSource,
                        ActionType.EVENT_TYPE_SHOW
                    ) {
                        putValue("show", "action")
                        putValue(bean.theater_id, "theater_id")
                    }
                }
            }
        }
        //预加载视频
        preloadItem(activity.videoItems.getOrNull(index))
        // Preloads the current, next and previous items. getOrNull turns indexes past either end
        // into null, and preloadItem skips null.
        preloadItem(activity.videoItems.getOrNull(index + 1))
        preloadItem(activity.videoItems.getOrNull(index - 1))

        Log.e("playVideo","playVideo" + index)
        // playVideo checks again that this index is the current page before starting the player.
        playVideo()
        val rvVideos = (activity.binding as ActivityVideoCollectionDetailsBinding).collectionListTop
        // The selection is set by position: the model at this page's index becomes selected and
        // every other one is cleared.
        rvVideos.bindingAdapter.models?.withIndex()?.forEach {
            (it.value as? VideoCollectionDetailsItem)?.selected = it.index == index
        }
        // A full refresh makes CollectionItemBinder redraw the playing marker on every visible
        // entry.
        rvVideos.adapter?.notifyDataSetChanged()
    }

    /**
     * 播放视频
     */
    private fun playVideo() {
        if (index == activity.currentPage) {
            val collectionDetailsItem = activity.videoItems.getOrNull(index) ?: return
            // An item without a source is not played, but it was still preloaded by url.
            if (collectionDetailsItem.source == null) {
                return
            }
            activity.player.play(collectionDetailsItem, true)
            // resume is called only while the activity is in the resumed state.
            if (activity.isResume) {
                activity.player.resume()
            }
        }
    }

    /**
     * @param preloadItem 预加载视频item
     */
    private fun preloadItem(preloadItem: VideoItem?) {
        if (preloadItem == null) return
        // The source is preloaded only when present, while the url preload runs in every case.
        preloadItem.source?.let {
            VideoPlayHelper.preloadSource(it)
        }
        VideoPreloader.preloadVideo(
            activity,
            preloadItem.url
        )
    }
}
