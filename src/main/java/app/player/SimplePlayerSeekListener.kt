/*
 * Handles the simple player's seek bar over an ExoPlayer. While the user drags, the controls are
 * locked and hidden, the bar is enlarged and the bottom row shows the formatted progress. On
 * release the controls unlock, the small bar and hidden row return, and the player seeks to the
 * bar's progress. Release only seeks; it never starts playback.
 */
package app.player

import android.widget.SeekBar
import androidx.core.content.ContextCompat
import androidx.media3.exoplayer.ExoPlayer
import app.log2.logWarn
import com.jz.dldj.R
import com.jz.jzdj.databinding.ItemVideoSimplePlayBinding
import com.jz.jzdj.ui.activity.shortvideo.SimplePlayerActivity
import com.lib.common.util.TimeDateUtils

class SimplePlayerSeekListener(
    val player: ExoPlayer,
    val binding: ItemVideoSimplePlayBinding,
    val activity: SimplePlayerActivity,
) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar == null) return
        val duration = player.duration
        if (duration == 0L) return
        val cur = seekBar.progress.toLong()
        val leftTime = (duration - cur) / 1000
        binding.timeText.text = TimeDateUtils.formatSeconds(progress)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // controlsLocked is raised before the controls are hidden, so the hidden state holds for
        // the drag; release lowers it.
        activity.controlsLocked = true
        activity.updateControlsVisibility(android.view.View.GONE)
        binding.progressBar.apply {
            thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
            progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
        }
        binding.bottomLayout.visibility = android.view.View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.controlsLocked = false
        activity.updateControlsVisibility(android.view.View.VISIBLE)
        val max = seekBar?.max ?: 0
        val cur = seekBar?.progress ?: 0
        val duration = player.duration
        // This value is only logged: duration 120000, cur 300 and max 1000 give 36000.
        val seekPos = player.duration * cur.toLong() / max
        logWarn("max $max cur $cur duration $duration seekPos $seekPos", "TTVideoEngineMyLog")

        binding.progressBar.apply {
            thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
        }
        binding.bottomLayout.visibility = android.view.View.GONE
        // The progress goes straight to seekTo, which ExoPlayer reads as a position in
        // milliseconds.
        player.seekTo(cur.toLong())
    }
}
