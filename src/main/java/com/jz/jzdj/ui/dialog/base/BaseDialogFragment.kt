/*
 * Base class for centred dialog fragments. It guards against a repeated show, fixes the frame-less
 * R.style.dialog theme, and exposes hooks for creation and dismissal.
 */
package com.jz.jzdj.ui.dialog.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.jz.dldj.R

abstract class BaseDialogFragment : AppCompatDialogFragment() {

    var dismissCallback: ((DialogInterface) -> Unit)? = null
    var createCallback: (() -> Unit)? = null

    override fun show(manager: FragmentManager, tag: String?) {
        // A second show while the fragment is attached returns here instead of making
        // FragmentManager throw.
        if (this.isAdded) return  // ✅ 防重复添加
        super.show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(DialogFragment.STYLE_NO_FRAME, R.style.dialog)
        var dialog = super.onCreateDialog(savedInstanceState)
        // Fires once the Dialog object exists, before it is handed back to the framework.
        createCallback?.invoke()
        return dialog
    }

    @CallSuper
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback?.invoke(dialog)
    }
}
