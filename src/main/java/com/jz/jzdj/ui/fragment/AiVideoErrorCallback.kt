/*
 * Handles playback errors from the video engine. It logs every error, and when the failing bean is
 * the current one it shows the end picture. For error code -499897 it updates the pager from
 * dataList when the view model can load more and loadMore is set. It also requests the next page
 * when the current position holds the last episode.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import app.video.player.ListItem
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import util.Logger

class AiVideoErrorCallback(
    private val fragment: AiVideoFragment,
    private val binding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, ListItem?, Error?, Unit> {

    override fun invoke(
        ttVideoEngine: TTVideoEngine,
        videoItem: ListItem?,
        error: Error?
    ) {
        Logger.log(error, "TTVideoEngineMyLog")

        if (videoItem?.bean != null) {
            val item = videoItem.bean!!
            if (item == fragment.currentBean) {
                binding.endPicture.visibility = View.VISIBLE

                // 错误码 -499897 时尝试加载更多
                if (error?.code == -499897) {
                    val viewModel = fragment.viewModel as RecommendVideoListViewModel
                    if (viewModel.canLoadMore(fragment.dataList) && fragment.loadMore) {
                        // Both conditions must hold: canLoadMore on the current dataList and the
                        // fragment's loadMore flag.
                        fragment.pagerHelper.update(fragment.dataList, false)
                    }
                    // getOrNull returns null when currCurrPos is outside dataList, and then no
                    // next page is requested.
                    val currentItem = fragment.dataList.getOrNull(fragment.currCurrPos)
                    if (currentItem?.isLastEpisode() == true) {
                        fragment.viewModel.loadNextPage()
                    }
                }
            }
        }
    }
}
