package player

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.TimeDateUtils

/**
 * The seek bar of the drama player page. While the thumb is dragged the other controls are
 * hidden, the thumb is enlarged and the time is shown; on release the video (and the barrage)
 * moves to the dragged spot and goes on playing.
 */
class SeekBarChangeListener(private val activity: ShortVideoActivity2) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar == null) return
        val duration = activity.pageTracker.engine?.duration ?: 0
        // Nothing is loaded yet while the duration is 0.
        if (duration == 0) return
        val leftTime = (duration - seekBar.progress) / 1000
        activity.currentItemBinding?.currentTimeText?.text = TimeDateUtils.formatSeconds(progress)
        activity.adapter?.updateAutoAdProgress(leftTime)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        activity.forceHide = true
        activity.refreshControlsState(View.GONE)
        val binding = activity.currentItemBinding ?: return
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
            progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
        }
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.forceHide = false
        activity.refreshControlsState(View.VISIBLE)
        val position = seekBar?.progress ?: 0
        activity.currentItemBinding?.let { binding ->
            binding.seekBar.apply {
                thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
                progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
            }
            binding.timeLayout.visibility = View.GONE
        }
        val tracker = activity.pageTracker
        // isPrepared() is the playing state; a paused video starts again from the dragged spot
        // and the idle countdown is shown.
        val wasPlaying = tracker.isPrepared()
        tracker.seekTo(position)
        tracker.play()
        activity.barrageController.player.seekPlayer(position.toLong())
        if (!wasPlaying) {
            ShortVideoActivity2.showIdleCountdown(activity, 3)
        }
    }
}
