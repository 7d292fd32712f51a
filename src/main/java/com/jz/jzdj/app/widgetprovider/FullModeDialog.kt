/*
 * Shows a non-cancelable confirmation dialog sized by setDialogWidthRatio to 74.4% of the width.
 * It reports the user's choice through two optional callbacks that the caller sets before showing
 * it. The confirm button runs confirmCallback and then dismisses, and the close icon only
 * dismisses. Both paths, and any other dismissal, end in onDismiss, which runs dismissCallback2.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.jz.jzdj.databinding.DialogFullModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import dialogext.DialogFragmentHelper.setDialogWidthRatio
import ext.onClick

class FullModeDialog : BaseDialogFragment() {

    var confirmCallback: (() -> Unit)? = null
    var dismissCallback2: ((DialogInterface) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Also turns off cancelling with the back key, so the dialog closes only through its
        // buttons or a dismiss call from code.
        isCancelable = false
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = DialogFullModeBinding.inflate(inflater, container, false)
        binding.ivClose.onClick {
            dismiss()
        }
        binding.tvOk.onClick {
            confirmCallback?.invoke()
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissCallback2?.invoke(dialog)
    }

    override fun onStart() {
        super.onStart()

        // 设置弹窗宽度比例
        setDialogWidthRatio(
            this,
            ratio = 0.744f,
        )
    }

    override fun onResume() {
        super.onResume()
    }
}
