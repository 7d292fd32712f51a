package util

import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Window settings the dialog fragments apply when they start. */
object ActivityUtils {

    /** Full width, as high as its content, transparent around the content. */
    @JvmStatic
    fun register(fragment: DialogFragment) {
        val window = fragment.dialog?.window ?: return
        window.setBackgroundDrawableResource(android.R.color.transparent)
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    @JvmStatic
    fun setupDialogWindow(fragment: DialogFragment) = register(fragment)

    @JvmStatic
    fun onDialogStart(fragment: DialogFragment) = register(fragment)

    @JvmStatic
    fun configureDialog(fragment: DialogFragment) = register(fragment)

    @JvmStatic
    fun fitDialogWindow(fragment: DialogFragment) = register(fragment)

    /** Full width, without dimming what is behind, and touches outside go to the page below. */
    @JvmStatic
    fun setupDialog(fragment: DialogFragment) {
        register(fragment)
        val window = fragment.dialog?.window ?: return
        window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        window.addFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL)
    }

    /** [ratio] of the screen's width wide, as high as its content. */
    @JvmStatic
    fun setWidthRatio(fragment: DialogFragment, ratio: Float) {
        val window = fragment.dialog?.window ?: return
        window.setLayout((ScreenUtils.getScreenWidth() * ratio).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /** The sheet behaviour of a bottom-sheet dialog fragment. */
    @JvmStatic
    fun getBehavior(fragment: DialogFragment): BottomSheetBehavior<FrameLayout> =
        (fragment.requireDialog() as BottomSheetDialog).behavior

    /** The window settings of a dialog fragment that shows in the middle: as [register]. */
    @JvmStatic
    fun initDialogWindow(fragment: DialogFragment) = register(fragment)

    /** The activity [fragment] is attached to, or null once it is detached. */
    @JvmStatic
    fun getBaseActivity(fragment: Fragment): FragmentActivity? = fragment.activity
}
