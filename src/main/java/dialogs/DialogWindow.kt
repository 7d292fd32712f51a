package dialogs

import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Centers the dialog's window across the full width of the screen. */
fun DialogFragment.setupWindow() {
    val window = dialog?.window ?: return
    window.setGravity(Gravity.CENTER)
    window.attributes = window.attributes.apply {
        width = ViewGroup.LayoutParams.MATCH_PARENT
    }
}
