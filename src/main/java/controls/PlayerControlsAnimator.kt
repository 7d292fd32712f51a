package controls

import android.view.View
import com.jz.jzdj.databinding.ItemVideoPlayBinding

/**
 * Shows or hides the player's overlay controls with a short slide: the theater info block moves
 * down by infoOffset px and the time row by timeOffset px while fading out, and both come back to
 * their place when visible is true.
 */
object PlayerControlsAnimator {
    private const val DURATION_MS = 200L

    fun animateControls(binding: ItemVideoPlayBinding, visible: Boolean, infoOffset: Int, timeOffset: Int) {
        slide(binding.enterInfoLayout, visible, infoOffset)
        slide(binding.timeLayout, visible, timeOffset)
    }

    private fun slide(view: View, visible: Boolean, offset: Int) {
        view.animate().cancel()
        if (visible) view.visibility = View.VISIBLE
        view.animate()
            .translationY(if (visible) 0f else offset.toFloat())
            .alpha(if (visible) 1f else 0f)
            .setDuration(DURATION_MS)
            .withEndAction { if (!visible) view.visibility = View.INVISIBLE }
            .start()
    }
}
