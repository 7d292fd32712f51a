/*
 * Switches the top item of TheaterSubListNormal3cWithTopFragment between its cover image and its
 * player view in response to player events. A fade-out event fades the cover away over 200 ms, and
 * a playback error hides the player and restores the cover.
 */
package com.jz.jzdj.theatertab.view

import j4.ActionRunnable
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding
import com.ss.ttvideoengine.utils.Error
import player.PlayerEvents
import util.ViewVisibility as ViewUtils

class TopCoverPlayListener(
    val fragment: TheaterSubListNormal3cWithTopFragment,
    val binding: ItemTheaterTablistTopBinding
) : PlayerEvents.PlayerEventListener {
    override fun onFadeOut(position: Int) {
        // When the fragment is not visible, the player is stopped and the cover is left untouched
        // rather than faded.
        if (!fragment.isFragmentVisible()) {
            fragment.player?.stop()
            return
        }

        // 停止之前的动画
        binding.cover.animate().cancel()

        // 快速淡出封面
        binding.cover.animate()
            .alpha(0f)
            .setDuration(200)
            .withEndAction(ActionRunnable(2, binding))
            .start()
    }

    override fun onPlaybackError(position: Int, error: Error?) {
        ViewUtils.hide(binding.playerView)
        // 停止可能正在进行的动画
        binding.cover.animate().cancel()

        // 重置状态并显示视图
        ViewUtils.show(binding.cover)
        // Alpha is reset because the cancelled fade may have left the cover partly transparent.
        binding.cover.alpha = 1f
    }


}
