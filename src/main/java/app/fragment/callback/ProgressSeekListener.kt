/*
 * Drives a video item's seek bar. While the user drags, it shows the elapsed time, hides the info
 * overlays and swaps in a larger thumb and track. On release it restores the overlays according to
 * the recommendation's show_first mode, shrinks the bar back, and moves the player and the barrage
 * to the chosen position. The fragment's hasInitialized flag and the view model's playState are
 * both set true at touch start and false at release, so they hold true exactly while a drag is in
 * progress.
 */
package app.fragment.callback

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.log2.hide
import app.log2.show
import com.jz.dldj.R
import com.jz.jzdj.app.BaseFloatViewActivity
import com.jz.jzdj.databinding.HolderPlayVideoRecommendV2Binding
import com.jz.jzdj.databinding.ItemVideoPlayBinding
import com.jz.jzdj.ui.fragment.VideoFragment
import com.jz.jzdj.ui.viewmodel.RecommendVideoListViewModel
import com.lib.common.util.TimeDateUtils

class ProgressSeekListener(
    val binding: ItemVideoPlayBinding,
    val fragment: VideoFragment
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(
        seekBar: SeekBar?,
        progress: Int,
        fromUser: Boolean
    ) {
        // fromUser is ignored, so the label also follows programmatic progress updates; progress
        // is passed to formatSeconds as a count of seconds.
        binding.currentTimeText.text =
            TimeDateUtils.formatSeconds(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar) {
        // This stays true only until onStopTrackingTouch resets it together with playState.
        fragment.hasInitialized = true
        (fragment.viewModel as RecommendVideoListViewModel).playState.value =
            true
        binding.bgTran.hide()
        fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
        // Without a recommend holder nothing else is updated
        val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding ?: return
        holder.infoPanel.visibility = View.GONE
        val floatViewActivity = fragment.activity as? BaseFloatViewActivity<*, *>
        // The large thumb and track used during a drag; onStopTrackingTouch puts back
        // video_sk_thumb and video_sk.
        binding.seekBar.thumb =
            ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.video_sk_thumb_big
            )
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.video_sk_big
            )
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar) {
        fragment.hasInitialized = false
        (fragment.viewModel as RecommendVideoListViewModel).playState.value =
            false
        binding.bgTran.show()
        val showFirst = fragment.currentRecommend?.show_first
        // show_first picks the overlay rule: 0 always hides; 1 shows if either description is
        // non-empty; 2 shows if c_title is non-empty; null or any other value leaves the overlays
        // hidden as they were at drag start.
        when (showFirst) {
            0 -> {
                fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                holder?.infoPanel?.visibility = View.GONE
            }

            1 -> {
                // For example, top_desc "" and num7uv_person_desc null are both empty, so both
                // overlays stay hidden.
                if (fragment.currentRecommend?.top_desc.isNullOrEmpty() && fragment.currentRecommend?.num7uv_person_desc
                        .isNullOrEmpty()
                ) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                    holder?.infoPanel?.visibility = View.GONE
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                    holder?.infoPanel?.visibility = View.VISIBLE
                }
            }

            2 -> {
                if (fragment.currentRecommend?.c_title.isNullOrEmpty()) {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.GONE
                    val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                    holder?.infoPanel?.visibility = View.GONE
                } else {
                    fragment.itemBinding?.enterInfoLayout?.visibility = View.VISIBLE
                    val holder = fragment.holderBinding as? HolderPlayVideoRecommendV2Binding
                    holder?.infoPanel?.visibility = View.VISIBLE
                }

            }
        }
        if (fragment.isEnabled()) {
            val floatViewActivity = fragment.activity as? BaseFloatViewActivity<*, *>
        }
        binding.seekBar.thumb =
            ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.video_sk_thumb
            )
        binding.seekBar.progressDrawable =
            ContextCompat.getDrawable(
                fragment.requireActivity(),
                R.drawable.video_sk
            )
        binding.timeLayout.visibility = View.GONE
        // The final position is read from the bar itself, in the same seconds unit the time label
        // uses.
        val currentProgress = seekBar.progress
        // If playing, seek and keep playing; otherwise store the position as the start time and
        // let the fragment resume. In both cases the barrage is moved to the same position, as a
        // Long.
        if (fragment.playerEngine.isPlaying) {
            fragment.playerEngine.seekTo(
                currentProgress
            )
            fragment.playerEngine.play()
            fragment.barrageController.seekPlayer(
                currentProgress.toLong()
            )
        } else {
            fragment.playerEngine.setStartTime(
                currentProgress
            )
            fragment.barrageController.seekPlayer(
                currentProgress.toLong()
            )
            fragment.resumeCurrentPlayback()
        }
    }
}
