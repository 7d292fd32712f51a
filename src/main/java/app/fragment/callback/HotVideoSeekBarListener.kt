/*
 * Handles scrubbing on a HotVideoListFragment item's seek bar. While dragging, the time label
 * follows the thumb, the player controls and seek hint are hidden, and the bar is enlarged. On
 * release, the controls come back and the player engine and the BarragePlayController singleton
 * move to the chosen position. onStartTrackingTouch and onStopTrackingTouch set isSeeking and
 * playState to opposite values, so they must run as a pair.
 */
package app.fragment.callback

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.app.player.barrage.BarragePlayController
import com.jz.jzdj.databinding.ItemFindHotVideosV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.fragment.HotVideoListFragment
import com.lib.common.util.TimeDateUtils
import utils.ViewUtils.hide
import utils.ViewUtils.show

class HotVideoSeekBarListener(val binding: ItemVideoPlayBinding, val fragment: HotVideoListFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The progress value is formatted as seconds. fromUser is not checked, so programmatic
        // progress changes also update the label.
        binding.currentTimeText.text = TimeDateUtils.formatSeconds(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = true
        fragment.viewModel.playState.value = true
        hide(binding.bgTran)
        fragment.setPlayerControlsVisible(false)
        (fragment.currentItemBinding as? ItemFindHotVideosV2Binding)?.apply {
            // If the current item is not an ItemFindHotVideosV2Binding, the elvis return skips the
            // enlarged drawables and the time layout.
            seekHint.visibility = View.GONE
        } ?: return
        val act = fragment.activity
        val carouselActivity = if (act is BaseFloatViewActivity<*, *>) act else null
        with(binding.seekBar) {
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        }
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = false
        fragment.viewModel.playState.value = false
        show(binding.bgTran)
        // Unlike the start callback, release has no early return. The normal drawables and the
        // seek are applied whatever the item type.
        fragment.setPlayerControlsVisible(true)
        (fragment.currentItemBinding as? ItemFindHotVideosV2Binding)?.apply {
            seekHint.visibility = View.VISIBLE
        }
        if (fragment.lazyLoadEnabled) {
            val act = fragment.activity
            val carouselActivity = if (act is BaseFloatViewActivity<*, *>) act else null
        }

        with(binding.seekBar) {
            // The normal thumb and track replace the big ones set when the drag started.
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        }
        binding.timeLayout.visibility = View.GONE
        val seekPosition = seekBar.progress
        // Both branches seek the engine and the barrage to the same position. When not playing,
        // tryPlayCurrent then starts playback from the item.
        if (fragment.playerEngine.isPlaying) {
            fragment.playerEngine.seekTo(seekPosition)
            fragment.playerEngine.play()
            BarragePlayController.seekPlayer(seekPosition.toLong())
        } else {
            fragment.playerEngine.seekTo(seekPosition)
            BarragePlayController.seekPlayer(seekPosition.toLong())
            fragment.tryPlayCurrent()
        }
    }
}
