package listeners

import androidx.core.widget.NestedScrollView
import com.jz.jzdj.ui.fragment.AllFragment

/** Pauses the header video once it is scrolled out of sight and resumes it when it comes back. */
class ScrollListener(val fragment: AllFragment) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(v: NestedScrollView, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        val videoBottom = fragment.binding.cvVideo.bottom
        if (scrollY >= videoBottom && oldScrollY < videoBottom) {
            fragment.pausePlayback()
        } else if (scrollY < videoBottom && oldScrollY >= videoBottom && fragment.videoEngine?.playbackState == 2) {
            fragment.videoEngine?.play()
        }
    }
}
