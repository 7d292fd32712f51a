package bottomsheet

import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import util.ActivityUtils

/** The sheet behaviour of a bottom-sheet dialog fragment (its dialog must be showing). */
fun getBottomSheetBehavior(fragment: DialogFragment): BottomSheetBehavior<FrameLayout> =
    ActivityUtils.getBehavior(fragment)

/** The sheet can't be dragged up or down by the user; only code moves it. */
fun setSheetNotDraggable(fragment: DialogFragment) {
    ActivityUtils.getBehavior(fragment).isDraggable = false
}
