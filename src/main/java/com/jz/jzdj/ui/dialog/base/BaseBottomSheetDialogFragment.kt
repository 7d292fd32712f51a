/*
 * Base class for bottom sheets that ignores a repeated show and lets subclasses pick the sheet
 * style through getStyleRes. It also forwards each dismissal to an optional dismissCallback.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jz.dldj.R

open abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {
    var dismissCallback: ((DialogInterface) -> Unit)? = null
    override fun show(manager: FragmentManager, tag: String?) {
        // Adding an already-added fragment again makes FragmentManager throw, so a second show
        // while attached does nothing.
        if (isAdded) return  // ✅ 防重复添加
        super.show(manager, tag)
    }
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The style is set before super builds the dialog, because the theme is read when the
        // dialog is created.
        setStyle(DialogFragment.STYLE_NO_FRAME, getStyleRes())
        return super.onCreateDialog(savedInstanceState)
    }

    open fun getStyleRes() = R.style.BottomSheetStyle

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the fragment's own dismiss handling, with the same DialogInterface.
        dismissCallback?.invoke(dialog)
    }
}
