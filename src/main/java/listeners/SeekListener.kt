package listeners

import android.widget.SeekBar
import com.jz.jzdj.ui.fragment.AllFragment

/** Seeks the header video to the bar's position (ms, the bar's max being the duration) when dragging ends. */
class SeekListener(val fragment: AllFragment) : SeekBar.OnSeekBarChangeListener {
    override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
    }

    override fun onStartTrackingTouch(seekBar: SeekBar?) {
    }

    override fun onStopTrackingTouch(seekBar: SeekBar?) {
        val bar = seekBar ?: return
        fragment.videoEngine?.seekTo(bar.progress, null)
    }
}
