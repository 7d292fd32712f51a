/*
 * Drives the short video seek bar. While the user drags, the other controls are hidden, the bar is
 * enlarged, and the time row shows the current time and the remaining seconds. On release the
 * small bar comes back, and the engine and barrage player seek to the bar's progress, which is
 * used directly as the engine position. If the video was paused, playback restarts from there.
 */
package app.player

import android.view.View
import android.widget.SeekBar
import androidx.core.content.ContextCompat
import app.log2.logWarn
import com.jz.dldj.R
import com.jz.jzdj.ui.activity.shortvideo.ShortVideoActivity2
import com.lib.common.util.TimeDateUtils

class ShortVideoSeekListener(
    val activity: ShortVideoActivity2,
) : SeekBar.OnSeekBarChangeListener {

    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        if (seekBar == null) return
        // If there is no engine or the duration is zero, the update is skipped, so no remaining
        // time is sent before the length is known.
        val duration = activity.playerEngine.ttEngine?.getDuration() ?: 0
        if (duration == 0) return
        // Example: duration 90000 and progress 30000 give (90000 - 30000) / 1000 = 60 seconds
        // left.
        val leftTime = (duration - seekBar.progress) / 1000
        // The !! requires the activity's play item binding to be set whenever the bar reports a
        // change.
        val binding = activity.itemVideoPlayBinding!!
        binding.currentTimeText.text = TimeDateUtils.formatSeconds(progress)
        activity.adapter?.updateAutoAdProgress(leftTime)
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
        // forceHide is set before updateViewState(GONE), and it stays set for the whole drag until
        // release clears it.
        activity.forceHide = true
        activity.updateViewState(View.GONE)
        val binding = activity.itemVideoPlayBinding!!
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb_big)
            progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk_big)
        }
        binding.timeLayout.visibility = View.VISIBLE
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        activity.forceHide = false
        activity.updateViewState(View.VISIBLE)
        val max = seekBar?.max ?: 0
        val cur = seekBar?.progress ?: 0
        val duration = activity.playerEngine.ttEngine?.getDuration() ?: 0
        // This value is only logged: max 1000, cur 250 and duration 80000 give 20000. The seek
        // itself uses cur.
        val seekPos = cur * duration / max
        logWarn("max $max cur $cur duration $duration seekPos $seekPos", "TTVideoEngineMyLog")

        val binding = activity.itemVideoPlayBinding!!
        binding.seekBar.apply {
            thumb = ContextCompat.getDrawable(activity, R.drawable.video_sk_thumb)
            progressDrawable = ContextCompat.getDrawable(activity, R.drawable.video_sk)
        }
        binding.timeLayout.visibility = View.GONE

        // Both branches move the barrage player to the same cur. The paused branch uses playFrom
        // and restarts the idle countdown at 3.
        if (activity.playerEngine.isPlaying()) {
            activity.playerEngine.seekTo(cur)
            activity.playerEngine.play()
            activity.barrageController.player.seekPlayer(cur.toLong())
        } else {
            activity.playerEngine.playFrom(cur)
            activity.barrageController.player.seekPlayer(cur.toLong())
            activity.showIdleCountdown(3)
        }
    }
}
