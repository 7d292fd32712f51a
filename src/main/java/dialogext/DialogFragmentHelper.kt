package dialogext

import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import com.blankj.utilcode.util.ScreenUtils

/** Window settings of dialog fragments, applied when they start. */
object DialogFragmentHelper {

    /** [ratio] of the screen's width wide, as high as its content, transparent around it. */
    @JvmStatic
    fun setDialogWidthRatio(fragment: DialogFragment, ratio: Float) {
        val window = fragment.dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout((ScreenUtils.getScreenWidth() * ratio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** Full width, as high as its content, transparent around it. */
    @JvmStatic
    fun setDialogStyle(fragment: DialogFragment) {
        val window = fragment.dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
