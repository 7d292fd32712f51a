package helper

import android.view.ViewGroup
import com.jz.jzdj.databinding.ItemVideoPlayBinding

/**
 * Places the video surface of a player item. Fitted, the video uses the whole item; otherwise it
 * keeps clear of the top bar (topPx) and the bottom controls (bottomPx).
 */
object ViewAnimHelper {
    @JvmStatic
    fun adjustVideoScale(binding: ItemVideoPlayBinding, isFit: Boolean, topPx: Int, bottomPx: Int) {
        val container = binding.surfaceContainer
        val params = container.layoutParams as? ViewGroup.MarginLayoutParams ?: return
        params.topMargin = if (isFit) 0 else topPx
        params.bottomMargin = if (isFit) 0 else bottomPx
        container.layoutParams = params
    }
}
