package rating

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.ViewSwitcher
import androidx.fragment.app.Fragment

/** Makes the images the level switcher of a rating dialog flips between. */
class LevelImageFactory(private val fragment: Fragment) : ViewSwitcher.ViewFactory {
    override fun makeView(): View = ImageView(fragment.requireContext()).apply {
        scaleType = ImageView.ScaleType.FIT_CENTER
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }
}
