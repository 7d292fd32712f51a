/*
 * Fetches the barrage list for a position, gives it to the barrage controller with the list
 * helper's current index, and resumes the controller only when it is ready and more can load.
 */
package com.jz.jzdj.ui.fragment

import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel

class VideoFragmentLoadBarrage(
    private val fragment: VideoFragment,
    private val position: Int
) {

    suspend fun run() {
        val list =
            (fragment.viewModel as RecommendVideoListViewModel).getBarrageList(position)
        fragment.barrageController.setBarrageList(list)
        val c2 = fragment.listHelper.currentIndex
        fragment.barrageController.setPosition(c2)
        if (fragment.barrageController.isReady() && fragment.listHelper.canLoadMore()) {
            fragment.barrageController.resume()
        }
    }

}
