/*
 * Shows a confirmation dialog that neither a back press nor an outside tap can close. Confirm runs
 * onConfirmListener and then dismisses, while close and decline only dismiss. Every dismissal
 * reaches onDismissListener through onDismiss.
 */
package com.jz.jzdj.app.widgetprovider

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ext.setOnSafeClickListener
import com.jz.jzdj.databinding.DialogSimpleModeBinding
import com.jz.jzdj.ui.dialog.base.BaseDialogFragment
import util.ActivityUtils

class SimpleModeDialog : BaseDialogFragment() {
    /**
     * Set by the caller before showing; it receives the dialog on every dismissal.
     */
    var onDismissListener: ((DialogInterface) -> Unit)? = null
    var onConfirmListener:(()-> Unit)? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.setCanceledOnTouchOutside(false)
        // Both calls are needed, since the outside-touch flag alone would still let the back key
        // cancel.
        setCancelable(false)
        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = DialogSimpleModeBinding.inflate(inflater, container, false);
        binding.ivClose.setOnSafeClickListener {
            dismiss()
        }
        binding.tvOk.setOnSafeClickListener {
            // The listener runs before dismiss, so it sees the dialog still attached.
            onConfirmListener?.invoke()
            dismiss()
        }
        binding.tvNo.setOnSafeClickListener {
            dismiss()
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onStart() {
        super.onStart()
        // Width is applied in onStart, after the window exists, as 0.744 of the ratio base that
        // ActivityUtils uses.
        ActivityUtils.setWidthRatio(this, 0.744f)
    }
}
