/*
 * Handles a player error. The error is always logged, and when the failing item is the current
 * recommendation its mask view is shown. For code -499897 only, the list is updated when more
 * items exist and needsRefresh is set, and the next page loads when the current item has a next
 * one.
 */
package com.jz.jzdj.ui.fragment

import android.view.View
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.ss.ttvideoengine.TTVideoEngine
import com.ss.ttvideoengine.utils.Error
import util.Logger
import app.video.player.ListItem

class VideoFragmentErrorHandler(
    private val videoFragment: VideoFragment,
    private val itemBinding: ItemVideoPlayBinding
) : Function3<TTVideoEngine, ListItem?, Error?, Unit> {

    override fun invoke(
        engine: TTVideoEngine,
        listItem: ListItem?,
        veError: Error?
    ) {
        Logger.e(veError, "TTVideoEngineMyLog")
        // A null item or bean stops here, after the error is already logged.
        val data = listItem?.bean ?: return
        if (data == videoFragment.currentRecommend) {
            itemBinding.maskView.visibility = View.VISIBLE
            if (veError?.code == -499897) {
                if ((videoFragment.viewModel as RecommendVideoListViewModel).hasMore(videoFragment.items) && videoFragment.needsRefresh) {
                    videoFragment.listHelper.update(videoFragment.items, false)
                }
                if (videoFragment.items.getOrNull(videoFragment.currentIndex)
                        ?.hasNext() == true
                ) {
                    videoFragment.viewModel.loadNextPage()
                }
            }
        }
    }

}
