package sheet

import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/** Bottom-sheet helpers. */
object BottomSheetUtils {
    /** The sheet behaviour of the fragment's dialog (the dialog must be created). */
    @JvmStatic
    fun getBehavior(fragment: BottomSheetDialogFragment): BottomSheetBehavior<FrameLayout> =
        (fragment.requireDialog() as BottomSheetDialog).behavior
}
