package dialogs

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment

/** Window set-up shared by the full-screen-overlay dialogs. */
object DialogWindowUtils {
    /**
     * Lets the dialog's own layout draw everything: a transparent window background, the full
     * screen width, content height, centred. Call it once the dialog exists (onStart).
     */
    @JvmStatic
    fun setupWindow(fragment: DialogFragment) {
        val window = fragment.dialog?.window ?: return
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        window.setGravity(Gravity.CENTER)
    }
}
