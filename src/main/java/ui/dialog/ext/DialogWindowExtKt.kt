/*
 * Extension helpers that size a dialog fragment's window to the full screen, to full width, or to
 * a fraction of the width, and that reach a bottom sheet's behavior. Each sizing helper returns
 * early when there is no dialog window; otherwise it reads the window attributes, edits width and
 * height, and writes them back.
 */
package ui.dialog.ext

import android.view.ViewGroup
import android.widget.FrameLayout
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.jzdj.app.BaseActivity
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment

/**
 * Null when the fragment is detached or its host is not a BaseActivity.
 */
internal val BaseDialogFragment.baseActivity: BaseActivity<*, *>?
    get() = activity as? BaseActivity<*, *>

internal fun BaseDialogFragment.matchScreen() {
    val layoutParams = dialog?.window?.attributes ?: return
    layoutParams.width = ScreenUtils.getScreenWidth()
    layoutParams.height = ScreenUtils.getScreenHeight()
    // Assigning the attributes back is what pushes the edited values to the window.
    dialog?.window?.attributes = layoutParams
}

internal fun BaseDialogFragment.matchScreenWidth() {
    val layoutParams = dialog?.window?.attributes ?: return
    layoutParams.width = ScreenUtils.getScreenWidth()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams
}

internal fun BaseDialogFragment.setWidthRatio(ratio: Float) {
    val layoutParams = dialog?.window?.attributes ?: return
    // Scales ScreenUtils.getScreenWidth() and truncates, e.g. 0.8 × 1080 = 864.
    layoutParams.width = (ScreenUtils.getScreenWidth() * ratio).toInt()
    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
    dialog?.window?.attributes = layoutParams
}

/**
 * Throws if the dialog is null or not a BottomSheetDialog, so call it only after the dialog
 * exists.
 */
internal val BottomSheetDialogFragment.bottomSheetBehavior: BottomSheetBehavior<FrameLayout>
    get() = (dialog as BottomSheetDialog).behavior

/**
 * 方法描述：禁止通过下拉 隐藏状态
 */
internal fun BottomSheetDialogFragment.disableHideable() {
    bottomSheetBehavior.isHideable = false
}
