/*
 * Reacts to banner player events for a top item. When playback starts, it fades the tag image out
 * over 200 ms and runs a DispatchRunnable at the end, or releases the preview player if the
 * fragment is not visible. On a play error, it hides the texture container and brings the tag
 * image back at full opacity.
 */
package com.jz.jzdj.theatertab.view

import player.BannerPlayerManager
import app.callbacks.DispatchRunnable
import com.jz.jzdj.databinding.ItemTheaterTablistTopBinding
import com.ss.ttvideoengine.utils.Error
import utils.hide
import utils.show

class TopItemAnimationListener(val fragment: TheaterSubListNormal3cWithTopFragment, val binding: ItemTheaterTablistTopBinding) : BannerPlayerManager.PlayerListener {
    override fun onPlayStart(position: Int) {
        if (!fragment.isFragmentVisible) {
            fragment.previewPlayer?.release()
            return // Fragment不可见时不执行动画
        }

        // 渐隐动画
        binding.tagImage
            .animate()
            .cancel()
        // The end action runs only if the fade completes, because a cancelled ViewPropertyAnimator
        // skips it.
        binding.tagImage
            .animate()
            .alpha(0f)
            .setDuration(200L)
            .withEndAction(DispatchRunnable(0, binding))
            .start()
    }

    override fun onPlayError(position: Int, error: Error?) {
        binding.textureContainer
            .hide()

        // 直接恢复显示
        binding.tagImage
            .animate()
            .cancel()
        // Cancelling first stops a running fade from pulling alpha back toward 0 after it is set
        // to 1.
        binding.tagImage
            .show()
        binding.tagImage
            .alpha = 1f
    }
}
