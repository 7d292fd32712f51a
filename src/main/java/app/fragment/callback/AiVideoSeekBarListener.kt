/*
 * Handles scrubbing on an AiVideoFragment video item's seek bar. While the user drags, the time
 * label follows the thumb, the overlays are hidden and the bar is enlarged. On release, the info
 * views are restored according to the current bean's show_first, and playback and the barrage move
 * to the chosen position. onStartTrackingTouch and onStopTrackingTouch set fragment.isSeeking and
 * viewModel.playState to opposite values, so they must run as a pair.
 */
package app.fragment.callback

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.fragment.AiVideoFragment
import com.lib.common.util.TimeDateUtils
import utils.hide
import utils.show

class AiVideoSeekBarListener(val binding: ItemVideoPlayBinding, val fragment: AiVideoFragment) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // The progress value is formatted as seconds. fromUser is not checked, so programmatic
        // progress changes also update the label.
        binding.currentTimeText.text = TimeDateUtils.formatSeconds(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = true
        fragment.viewModel.playState.value = true
        binding.bgTran.hide()
        fragment.currentBinding?.enterInfoLayout?.setVisibility(View.GONE)
        (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
            // apply returns the binding, so the elvis return fires only when the cast fails. In
            // that case the enlarged drawables and the time layout below are never shown.
            infoPanel.visibility = View.GONE
        } ?: return
        val act = fragment.activity
        val carouselActivity = if (act is BaseFloatViewActivity<*, *>) act else null

        with(binding.seekBar) {
            // The big thumb and track are used only for the drag. onStopTrackingTouch puts the
            // normal drawables back.
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb_big)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_big)
        }
        // The time label is visible only while dragging and is hidden again on release.
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.isSeeking = false
        fragment.viewModel.playState.value = false
        binding.bgTran.show()
        // Restore the info views according to the bean's display mode; other modes leave them as they are
        val it = fragment.currentBean
        // Mode 2 shows the views only for a non-empty c_title. Mode 1 shows them if either
        // description is non-empty. Mode 0 always hides them.
        when (it?.show_first) {
            2 -> {
                val title = fragment.currentBean?.c_title
                if (title.isNullOrEmpty()) {
                    fragment.currentBinding?.enterInfoLayout?.setVisibility(View.GONE)
                    (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
                        infoPanel.visibility = View.GONE
                    }
                } else {
                    fragment.currentBinding?.enterInfoLayout?.setVisibility(View.VISIBLE)
                    (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
                        infoPanel.visibility = View.VISIBLE
                    }
                }
            }

            1 -> {
                val desc1 = fragment.currentBean?.top_desc
                val desc2 = fragment.currentBean?.num7uv_person_desc
                // Both descriptions must be null or empty to hide the views. For example, an empty
                // top_desc with a non-empty num7uv_person_desc still shows them.
                if (desc1.isNullOrEmpty() && desc2.isNullOrEmpty()) {
                    fragment.currentBinding?.enterInfoLayout?.setVisibility(View.GONE)
                    (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
                        infoPanel.visibility = View.GONE
                    }
                } else {
                    fragment.currentBinding?.enterInfoLayout?.setVisibility(View.VISIBLE)
                    (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
                        infoPanel.visibility = View.VISIBLE
                    }
                }
            }

            0 -> {
                fragment.currentBinding?.enterInfoLayout?.setVisibility(View.GONE)
                (fragment.currentItemBinding as? HolderPlayVideoRecommendV2Binding)?.apply {
                    infoPanel.visibility = View.GONE
                }
            }
        }
        if (fragment.isAutoTrack()) {
            val act = fragment.activity
            val carouselActivity = if (act is BaseFloatViewActivity<*, *>) act else null
        }

        with(binding.seekBar) {
            thumb = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(fragment.requireActivity(), R.drawable.video_sk)
        }
        binding.timeLayout.visibility = View.GONE
        // The same progress value goes to the player and, widened to Long, to the barrage, so both
        // stay at one position.
        val seekPosition = seekBar.progress
        // While playing, the player seeks and resumes in place. Otherwise the position is stored
        // as the start time and the item is restarted through replayCurrent.
        if (fragment.playStatusManager.isPlaying) {
            fragment.playStatusManager.seekTo(seekPosition)
            fragment.playStatusManager.play()
            fragment.barrageController.seekPlayer(seekPosition.toLong())
        } else {
            fragment.playStatusManager.setStartTime(seekPosition)
            fragment.barrageController.seekPlayer(seekPosition.toLong())

            AiVideoFragment.replayCurrent(fragment, 3)

        }
    }
}
